/*
 * The "pixelditions" creative tab that every mod item uses. Its icon is fetched from the
 * Miloticite registry object only when the tab asks for it, after registration.
 */
package com.velvonia.pixelditions.items;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class ModItemGroup {
	public static final ItemGroup PIXELDITIONS = new ItemGroup("pixelditions") {
		@NotNull
		public ItemStack func_78016_d() {
			return new ItemStack(ModItems.MILOTICITE.get());
		}
	};
}
