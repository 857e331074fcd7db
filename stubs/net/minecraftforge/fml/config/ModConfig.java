// Stand-in.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    private final ForgeConfigSpec spec;
    public ModConfig(Type type, ForgeConfigSpec spec) { this.spec = spec; }
    public ForgeConfigSpec getSpec() { return spec; }
    /**
     * Forge also has COMMON and CLIENT types.
     */
    public enum Type { SERVER }
    public static class ModConfigEvent {
        private final ModConfig config;
        public ModConfigEvent(ModConfig config) { this.config = config; }
        public ModConfig getConfig() { return config; }
    }
}
