/*
 * Spawns a random item above the block when it is used in a non-remote world. The item is picked
 * uniformly from Configs.RandomItems and may get a copy of one of its tag variants from
 * Configs.TagsListsPerItem. If the stack is enchantable, it is enchanted with probability
 * Configs.enchantChances percent, at a level from minLevel to minLevel plus additionalLevel.
 */
package weldaria.blocks;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.World;

import weldaria.Configs;

public class ItemGeneratorBlock extends Block {

    public ItemGeneratorBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // As in the entity generator, the emptiness check keeps nextInt from a zero bound.
        if (!world.field_72995_K && !Configs.RandomItems.isEmpty()) {
            Random random = world.field_73012_v;
            Item item = Configs.RandomItems.get(random.nextInt(Configs.RandomItems.size()));
            ItemStack stack = new ItemStack(item);
            // Null for items without variants; their stacks keep no tag.
            List<CompoundNBT> variants = Configs.TagsListsPerItem.get(item);
            if (variants != null) {
                // The chosen variant is copied, so the stack never holds the stored tag instance
                // itself.
                stack.func_77982_d(variants.get(random.nextInt(variants.size())).func_74737_b());
            }
            // nextInt(100) gives 0 to 99, so a chance of 0 never passes and 100 always does.
            if (stack.func_77956_u() && random.nextInt(100) < Configs.enchantChances) {
                // Example: minLevel 3 and additionalLevel 2 give 3 plus nextInt(3), so 3, 4 or 5;
                // a negative additionalLevel is clamped to 0, leaving exactly minLevel.
                int level = Configs.minLevel + random.nextInt(Math.max(Configs.additionalLevel, 0) + 1);
                EnchantmentHelper.func_77504_a(random, stack, level, false);
            }
            world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, stack));
        }
        return ActionResultType.SUCCESS;
    }
}
