// Stand-in.
package net.minecraft.tags;

import net.minecraft.entity.EntityType;

public class EntityTypeTags {
    private static final ITagCollection<EntityType<?>> COLLECTION = new ITagCollection<>();
    public static ITagCollection<EntityType<?>> func_219762_a() { return COLLECTION; }
}
