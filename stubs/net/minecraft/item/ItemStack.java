// Stand-in.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;

public class ItemStack {
    public final Item item;
    private CompoundNBT tag;
    public int enchantmentLevel;
    public ItemStack(Item item) { this.item = item; }
    public CompoundNBT func_77978_p() { return tag; }
    public void func_77982_d(CompoundNBT tag) { this.tag = tag; }
    /**
     * Unlike Minecraft, an already enchanted stack still counts as enchantable here.
     */
    public boolean func_77956_u() { return item.func_77616_k(this); }
}
