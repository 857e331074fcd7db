// Stand-in.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T> extends ForgeRegistryEntry<EntityType<?>> {
    private final EntityClassification classification;
    private final boolean summonable;
    public EntityType(EntityClassification classification, boolean summonable) { this.classification = classification; this.summonable = summonable; }
    public boolean func_200720_b() { return summonable; }
    public EntityClassification func_220339_d() { return classification; }
    /**
     * Always builds an entity here; Minecraft's version can return null.
     */
    public Entity func_200721_a(World world) { return new Entity(this); }
}
