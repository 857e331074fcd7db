// Stand-in.
package net.minecraft.nbt;

import java.util.TreeMap;

public class CompoundNBT extends TreeMap<String, Object> {
    /**
     * Shallow clone; Minecraft copies nested tags deeply.
     */
    public CompoundNBT func_74737_b() { return (CompoundNBT) clone(); }
}
