// Stand-in.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public ModConfig config;
    public static ModLoadingContext get() { return INSTANCE; }
    /**
     * Keeps only the latest config; Forge keeps each registered one.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { config = new ModConfig(type, spec); }
}
