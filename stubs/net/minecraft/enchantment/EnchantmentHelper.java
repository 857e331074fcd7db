// Stand-in: records the level instead of enchanting.
package net.minecraft.enchantment;

import java.util.Random;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    public static ItemStack func_77504_a(Random random, ItemStack stack, int level, boolean allowTreasure) {
        stack.enchantmentLevel = level;
        return stack;
    }
}
