// Stand-in.
package net.minecraft.entity;

public class Entity {
    public final EntityType<?> type;
    public double x;
    public double y;
    public double z;
    public Entity(EntityType<?> type) { this.type = type; }
    /**
     * Only stores the coordinates, whereas Minecraft also moves the entity's bounding box.
     */
    public void func_70107_b(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    @Override
    public String toString() { return "entity " + type + " at " + x + " " + y + " " + z; }
}
