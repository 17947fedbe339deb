// Stand-in for Forge's event bus: delivers each posted event to the listeners of its type.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Consumer<Event>> listeners = new ArrayList<>();
	private final Set<Object> targets = new HashSet<>();

	@Override
	public void register(Object target) {
		// As in Forge, an object or class already registered is not registered again.
		if (!targets.add(target)) {
			return;
		}
		boolean isClass = target instanceof Class;
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
				Class<?> type = method.getParameterTypes()[0];
				listeners.add(event -> {
					if (type.isInstance(event)) {
						try {
							method.invoke(isClass ? null : target, event);
						} catch (InvocationTargetException e) {
							throw new RuntimeException(e.getCause());
						} catch (IllegalAccessException e) {
							throw new IllegalStateException(e);
						}
					}
				});
			}
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) {
		listeners.add(event -> {
			try {
				listener.accept((T) event);
			} catch (ClassCastException otherType) {
				// not this listener's event
			}
		});
	}

	@Override
	public boolean post(Event event) {
		// Runs every listener in registration order, canceled or not, where Forge sorts by
		// priority and skips canceled events for listeners that do not ask for them.
		new ArrayList<>(listeners).forEach(listener -> listener.accept(event));
		return event.isCanceled();
	}
}
