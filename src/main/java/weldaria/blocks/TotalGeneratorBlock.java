/*
 * A block that acts as the item generator with probability Configs.itemChances percent and
 * otherwise as the entity generator, handing the whole call and its result to the chosen
 * registered block.
 */
package weldaria.blocks;

import net.minecraft.block.*;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.World;

import weldaria.*;

public class TotalGeneratorBlock extends Block {

    public TotalGeneratorBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // nextInt(100) gives 0 to 99: a chance of 100 always picks items and 0 always picks
        // entities. The draw happens in remote worlds too, where the chosen block spawns nothing.
        Block generator = world.field_73012_v.nextInt(100) < Configs.itemChances ? WeldaRia.Registry.getItemGenerator() : WeldaRia.Registry.getEntityGenerator();
        return generator.func_225533_a_(state, world, pos, player, hand, hit);
    }
}
