// Stand-in.
package net.minecraftforge.fml.common;

public @interface Mod {
    String value();
    @interface EventBusSubscriber {
        String modid() default "";
        Bus bus();
        /**
         * Forge also has a FORGE bus.
         */
        enum Bus { MOD }
    }
}
