// Stand-in.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    public final ItemStack stack;
    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        // Gives a null entity type and ignores the world, unlike Minecraft's item entity.
        super(null);
        func_70107_b(x, y, z);
        this.stack = stack;
    }
    @Override
    public String toString() { return "item " + stack.item + " " + stack.func_77978_p() + " level " + stack.enchantmentLevel + " at " + x + " " + y + " " + z; }
}
