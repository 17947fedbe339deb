// Stand-in for Forge and the Minecraft server: the example host. It loads the mod as Forge does, puts a player
// online and runs each line typed on standard input as a server-console command.
package host;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public class ExampleHost {
	public final World world = new World(false);
	public final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
	public final CommandSource console = new CommandSource(world, null);

	public ExampleHost(Path gameDir) throws Exception {
		MixinHost.boot();
		FMLPaths.gameDir = gameDir;
		Class<?> mod = null;
		List<Class<?>> subscribers = new ArrayList<>();
		Path root = Paths.get(ExampleHost.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
				// Read without loading, as Forge scans: mixin classes must never be loaded.
				ClassNode node = new ClassNode();
				new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
				for (AnnotationNode annotation : node.visibleAnnotations == null ? new ArrayList<AnnotationNode>() : node.visibleAnnotations) {
					if (annotation.desc.equals(Type.getDescriptor(Mod.class))) {
						mod = Class.forName(Type.getObjectType(node.name).getClassName());
					} else if (annotation.desc.equals(Type.getDescriptor(Mod.EventBusSubscriber.class))) {
						subscribers.add(Class.forName(Type.getObjectType(node.name).getClassName()));
					}
				}
			}
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		mod.getConstructor().newInstance();
		for (Class<?> subscriber : subscribers) {
			// Forge registers each subscriber on the bus its annotation names and only for the
			// dists it lists; the Forge bus is the default and the mod bus is used when bus is
			// MOD. Here every subscriber goes on the Forge bus, whatever its annotation says.
			MinecraftForge.EVENT_BUS.register(subscriber);
		}
		modBus.post(new RegistryEvent.Register<Item>());
		modBus.post(new FMLCommonSetupEvent());
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
		MinecraftForge.EVENT_BUS.post(new FMLServerStartedEvent());
	}

	public static void registerSpecies() {
		PixelmonSpecies.register(new Species("Milotic", new Stats("Normal", 6.2F, "galaxy", "glass")));
		PixelmonSpecies.register(new Species("Gengar", new Stats("Normal", 1.5F, "halloween", "nightmare", "darkgalaxy"), new Stats("Mega", 1.4F, "halloween")));
	}

	public int run(CommandSource source, String line) {
		try {
			return dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			source.func_197021_a(new StringTextComponent(e.getMessage()));
			return 0;
		}
	}

	/**
	 * Unlike a server, this host has one player, Steve, who is put online directly with no
	 * connection. It stops when standard input ends.
	 */
	public static void main(String[] args) throws Exception {
		ExampleHost host = new ExampleHost(Paths.get("run"));
		registerSpecies();
		ServerPlayerEntity player = new ServerPlayerEntity(host.world, "Steve");
		System.out.println("Steve is online. Species: Milotic, Gengar. Try: pd giveticket Steve Milotic galaxy 3");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			int items = player.inventory.size();
			int dropped = host.world.items.size();
			int messages = player.messages.size();
			host.console.messages.clear();
			System.out.println("> " + line + " -> " + host.run(host.console, line));
			host.console.messages.forEach(message -> System.out.println("console: " + message.getString()));
			player.messages.subList(messages, player.messages.size()).forEach(message -> System.out.println("Steve reads: " + message.getString()));
			player.inventory.subList(items, player.inventory.size()).forEach(stack -> System.out.println("Steve gets: " + stack));
			host.world.items.subList(dropped, host.world.items.size()).forEach(item -> System.out.println("Steve drops: " + item.stack));
		}
	}
}
