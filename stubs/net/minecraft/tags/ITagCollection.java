// Stand-in: an unknown tag id gives null.
package net.minecraft.tags;

import java.util.*;

import net.minecraft.util.ResourceLocation;

public class ITagCollection<T> extends HashMap<ResourceLocation, Set<T>> {
    public ITag<T> func_199910_a(ResourceLocation id) { return containsKey(id) ? (element) -> get(id).contains(element) : null; }
}
