/*
 * A block that, when used in a non-remote world with a non-empty Configs.RandomEntities, creates
 * an entity of a uniformly chosen type and adds it centred one block above itself.
 */
package weldaria.blocks;

import net.minecraft.block.*;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.World;

import weldaria.Configs;

public class EntityGeneratorBlock extends Block {

    public EntityGeneratorBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // Remote worlds spawn nothing. The emptiness check also keeps nextInt from getting a bound
        // of zero, which Random rejects with an IllegalArgumentException.
        if (!world.field_72995_K && !Configs.RandomEntities.isEmpty()) {
            Entity entity = Configs.RandomEntities.get(world.field_73012_v.nextInt(Configs.RandomEntities.size())).func_200721_a(world);
            // The 0.5 offsets centre the entity over the block and +1 puts it on top: pos (0, 64,
            // 0) gives 0.5 65.0 0.5.
            entity.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5);
            world.func_217376_c(entity);
        }
        // Success is reported on every call, even when nothing was spawned.
        return ActionResultType.SUCCESS;
    }
}
