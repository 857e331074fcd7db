// Stand-in.
package net.minecraft.util;

public class ResourceLocation {
    private final String id;
    /**
     * No character check here; Minecraft rejects invalid ids with an exception.
     */
    public ResourceLocation(String id) { this.id = id.contains(":") ? id : "minecraft:" + id; }
    public String func_110624_b() { return id.substring(0, id.indexOf(':')); }
    @Override
    public String toString() { return id; }
    @Override
    public boolean equals(Object other) { return other instanceof ResourceLocation && id.equals(other.toString()); }
    @Override
    public int hashCode() { return id.hashCode(); }
}
