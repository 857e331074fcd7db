// Stand-in host, not part of the mod. Arguments: config file (written when absent), clicks per generator.
package example;

import java.util.*;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraft.block.Block;
import net.minecraft.entity.*;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

import weldaria.*;

/**
 * Registers sample items and entities, some of them tagged, then runs the mod's block and item
 * registry handlers. It loads the config file named by the first argument, saving it back so an
 * absent file gets written, and fires the config event. It prints the parsed settings, then
 * activates each registered block as many times as the second argument says, printing the entities
 * spawned by each activation.
 */
public class StandInServer {
    private static final Item.Properties GROUP = new Item.Properties().func_200916_a(ItemGroup.field_78026_f);

    public static void main(String[] args) {
        item("minecraft:diamond_sword", new Item(GROUP) {
            @Override
            public boolean func_77616_k(ItemStack stack) {
                return true;
            }
        });
        item("minecraft:potion", new Item(GROUP) {
            @Override
            public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
                for (String potion : new String[] {"healing", "swiftness"}) {
                    items.add(new ItemStack(this));
                    items.get(items.size() - 1).func_77982_d(new CompoundNBT());
                    items.get(items.size() - 1).func_77978_p().put("Potion", potion);
                }
            }
        });
        for (String id : new String[] {"minecraft:apple", "minecraft:command_block", "othermod:gadget"}) {
            item(id, new Item(GROUP));
        }
        ItemTags.func_199903_a().put(new ResourceLocation("planks"), Collections.singleton(item("minecraft:oak_planks", new Item(GROUP))));
        EntityTypeTags.func_219762_a().put(new ResourceLocation("raiders"), Collections.singleton(entity("minecraft:pillager", EntityClassification.MONSTER, true)));
        entity("minecraft:cow", EntityClassification.CREATURE, true);
        entity("minecraft:bat", EntityClassification.AMBIENT, true);
        entity("minecraft:item", EntityClassification.MISC, true);
        entity("minecraft:player", EntityClassification.MISC, false);
        entity("othermod:golem", EntityClassification.CREATURE, true);

        new WeldaRia();
        WeldaRia.Registry.onBlocksRegistry(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        WeldaRia.Registry.onItemsRegistry(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        ModConfig config = ModLoadingContext.get().config;
        try (CommentedFileConfig file = CommentedFileConfig.of(args[0])) {
            file.load();
            config.getSpec().setConfig(file);
            file.save();
        }
        Configs.onModConfigEvent(new ModConfig.ModConfigEvent(config));

        System.out.println("blocks " + ForgeRegistries.BLOCKS.getValues() + "\nrandom items "
                + Configs.RandomItems + "\nvariants " + Configs.TagsListsPerItem + "\nrandom entities " + Configs.RandomEntities + "\nchances "
                + Configs.itemChances + " " + Configs.enchantChances + ", levels " + Configs.minLevel + " + " + Configs.additionalLevel);
        World world = new World(false);
        for (Block generator : ForgeRegistries.BLOCKS.getValues()) {
            for (int click = 1; click <= Integer.parseInt(args[1]); click++) {
                generator.func_225533_a_(null, world, new BlockPos(0, 64, 0), null, null, null);
                System.out.println(generator + " click " + click + ": " + world.entities);
                // Clearing after each print keeps every printed list to the drops of a single
                // activation.
                world.entities.clear();
            }
        }
    }

    private static Item item(String id, Item item) {
        ForgeRegistries.ITEMS.register(item.setRegistryName(new ResourceLocation(id)));
        return item;
    }

    private static EntityType<?> entity(String id, EntityClassification classification, boolean summonable) {
        EntityType<?> type = new EntityType<>(classification, summonable).setRegistryName(new ResourceLocation(id));
        ForgeRegistries.ENTITIES.register(type);
        return type;
    }
}
