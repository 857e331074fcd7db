// Stand-in.
package net.minecraft.tags;

import net.minecraft.item.Item;

public class ItemTags {
    private static final ITagCollection<Item> COLLECTION = new ITagCollection<>();
    public static ITagCollection<Item> func_199903_a() { return COLLECTION; }
}
