// Stand-in.
package net.minecraft.entity;

import java.util.*;

public enum EntityClassification {
    /**
     * Minecraft also defines water creature and water ambient classifications.
     */
    MONSTER, CREATURE, AMBIENT, MISC;
    public String func_220363_a() { return name().toLowerCase(); }
    public static EntityClassification func_233670_a_(String name) {
        return Arrays.stream(values()).filter((classification) -> classification.func_220363_a().equals(name)).findFirst().orElse(null);
    }
}
