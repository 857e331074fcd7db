// Stand-in.
package net.minecraft.item;

import net.minecraft.util.NonNullList;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
    private final ItemGroup group;
    public Item(Item.Properties properties) { group = properties.group; }
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        if (group == this.group) {
            items.add(new ItemStack(this));
        }
    }
    /**
     * Always false here; Minecraft enables it for single-stack damageable items.
     */
    public boolean func_77616_k(ItemStack stack) { return false; }
    public static class Properties {
        private ItemGroup group;
        public Properties func_200916_a(ItemGroup group) { this.group = group; return this; }
    }
}
