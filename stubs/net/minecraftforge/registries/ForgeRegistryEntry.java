// Stand-in.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;
    public final V setRegistryName(String modid, String name) { return setRegistryName(new ResourceLocation(modid + ":" + name)); }
    /**
     * Renaming is allowed here, while Forge throws if a registry name is already set.
     */
    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) { registryName = name; return (V) this; }
    public final ResourceLocation getRegistryName() { return registryName; }
    @Override
    public String toString() { return String.valueOf(registryName); }
}
