// Stand-in.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> extends LinkedHashMap<ResourceLocation, V> {
    /**
     * Accepts a null registry name, which Forge's registry rejects.
     */
    public void register(V entry) { put(entry.getRegistryName(), entry); }
    public Collection<V> getValues() { return values(); }
}
