// Stand-in for Minecraft: a stack of items with its tag.
package net.minecraft.item;

import java.util.function.Consumer;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
	private final Item item;
	private final CompoundNBT tag = new CompoundNBT();
	private int count = 1;
	public int damage;

	public ItemStack(IItemProvider item) {
		this.item = (Item) item;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_190916_E() {
		return count;
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		// Only adds to damage here: unlike Minecraft, it never checks durability, shrinks the
		// stack or calls onBroken.
		damage += amount;
	}

	public CompoundNBT func_190925_c(String key) {
		if (!tag.func_74764_b(key)) {
			tag.func_218657_a(key, new CompoundNBT());
		}
		return (CompoundNBT) tag.func_74781_a(key);
	}

	@Override
	public String toString() {
		return count + " " + ForgeRegistries.ITEMS.getKey(item) + " " + tag;
	}
}
