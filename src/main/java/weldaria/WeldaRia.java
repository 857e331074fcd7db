/*
 * Sets up the mod: hooks the instance into the Forge event bus, registers the server config, and
 * registers three generator blocks with their block items. The blocks and items are static objects
 * built when Registry loads and handed to the registries in the Forge registry events.
 */
package weldaria;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import weldaria.blocks.EntityGeneratorBlock;
import weldaria.blocks.ItemGeneratorBlock;
import weldaria.blocks.TotalGeneratorBlock;

@Mod("weldaria")
public class WeldaRia {

    public static final String MODID = "weldaria";

    public WeldaRia() {
        MinecraftForge.EVENT_BUS.register(this);
        // Register the server config spec
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, Configs.COMMON_SPEC);
    }

    @Mod.EventBusSubscriber(bus= Mod.EventBusSubscriber.Bus.MOD)
    public static class Registry{


        /**
         * Each block is created once and reused both in registration and as the base of its
         * BlockItem below.
         */
        static Block entitygenerator = new EntityGeneratorBlock().setRegistryName(MODID, "entitygenerator");
        static Block itemgenerator = new ItemGeneratorBlock().setRegistryName(MODID, "itemgenerator");
        static Block greengenerator = new TotalGeneratorBlock().setRegistryName(MODID, "greengenerator");

        /**
         * The item takes its block's registry name, so block and item share one id. All three
         * items go into the creative tab ItemGroup.field_78026_f.
         */
        static Item entitygenerator_item = new BlockItem(entitygenerator, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName(entitygenerator.getRegistryName());
        static Item itemgenerator_item = new BlockItem(itemgenerator, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName(itemgenerator.getRegistryName());
        static Item greengenerator_item = new BlockItem(greengenerator, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName(greengenerator.getRegistryName());

        // register a new block here
        @SubscribeEvent
        public static void onBlocksRegistry(RegistryEvent.Register<Block> blockRegistryEvent) {
            // Blocks are registered under ids already fixed in their static initializers, and
            // registering the same instance twice would fail.
            blockRegistryEvent.getRegistry().register(entitygenerator);
            blockRegistryEvent.getRegistry().register(itemgenerator);
            blockRegistryEvent.getRegistry().register(greengenerator);
        }

        @SubscribeEvent
        public static void onItemsRegistry(final RegistryEvent.Register<Item> itemRegistryEvent) {
            // The items refer to the already created block instances, so they must be the same
            // objects that the block event registered.
            itemRegistryEvent.getRegistry().register(entitygenerator_item);
            itemRegistryEvent.getRegistry().register(itemgenerator_item);
            itemRegistryEvent.getRegistry().register(greengenerator_item);
        }

        /**
         * Returns the registered instance itself, which callers can compare against directly.
         */
        public static Block getEntityGenerator(){
            return entitygenerator;
        }

        public static Block getItemGenerator(){
            return itemgenerator;
        }

    }
}
