package weldaria;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.Test;

import example.StandInServer;

public class WeldaRiaTest {
    /**
     * Each start overwrites this file, and the server loads, corrects and saves it in place, so
     * tests read it only right after their own start.
     */
    private static final Path FILE = Paths.get("target/weldaria-server.toml");

    /**
     * Each config argument becomes one line of the file; with none, an empty file is written and
     * every value takes its default. clicks becomes the second argument, the number of uses of
     * each registered block.
     */
    private String start(int clicks, String... config) throws Exception {
        Files.write(FILE, Arrays.asList(config));
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        StandInServer.main(new String[] {FILE.toString(), "" + clicks});
        System.setOut(console);
        return out.toString();
    }

    /**
     * Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one equals the
     * number of matches even when the last match ends the text: "a1b1" split on "1" gives a, b and
     * an empty piece, hence 2.
     */
    private int count(String printed, String pattern) {
        return printed.split(pattern, -1).length - 1;
    }

    @Test
    public void modStartWritesAndCorrectsTheServerConfig() throws Exception {
        // With zero clicks only loading and saving matter. Chances 500 and the classification
        // flying are expected to be replaced by their defaults, 50 and ["misc"], and absent keys
        // to be added with their comments.
        start(0, "[\"green generator\"]\nChances = 500\n[\"entity generator\"]\n\"Classifications blacklist\" = [\"flying\"]");
        String saved = new String(Files.readAllBytes(FILE));
        assertTrue(saved.contains("[\"item generator\".enchantments]\n\t\t#Minimum enchantment level\n\t\t\"Min Level\" = 1\n"));
        assertTrue(saved.contains("rest of the time\n\tChances = 50\n") && saved.contains("\"Classifications blacklist\" = [\"misc\"]"));
    }

    @Test
    public void registersAndBakesTheDefaultsOnlyForItsOwnSpec() throws Exception {
        String generators = "weldaria:entitygenerator, weldaria:itemgenerator, weldaria:greengenerator]\n";
        // Under the defaults the generator blocks also appear as items and the potion's two tagged
        // stacks become its variant list. minecraft:item, minecraft:player and
        // minecraft:command_block are left out. The numbers are item chance 50, enchant chance 25,
        // minimum level 1 and 29 extra levels.
        assertTrue(start(0).matches("blocks \\[" + generators + "random items \\[minecraft:diamond_sword, "
                + "minecraft:potion, minecraft:apple, othermod:gadget, minecraft:oak_planks, " + generators + "variants \\{minecraft:potion=\\[\\{Potion="
                + "healing}, \\{Potion=swiftness}]}\nrandom entities \\[minecraft:pillager, minecraft:cow, minecraft:bat, othermod:golem]\n"
                + "chances 50 25, levels 1 \\+ 29\n"));
        Object items = Configs.RandomItems;
        Object variants = Configs.TagsListsPerItem;
        String before = variants.toString();
        // A spec that is not the mod's own: the event built from it must leave the pools
        // untouched, and calling bakeConfig again must keep the same variants map with the same
        // contents.
        ForgeConfigSpec other = new ForgeConfigSpec.Builder().configure((builder) -> builder).getRight();
        Configs.onModConfigEvent(new ModConfig.ModConfigEvent(new ModConfig(ModConfig.Type.SERVER, other)));
        assertSame(items, Configs.RandomItems);
        Configs.bakeConfig();
        assertSame(variants, Configs.TagsListsPerItem);
        assertEquals(before, variants.toString());
    }

    @Test
    public void blacklistsLeaveOutWhatTheyNameAndEmptyPoolsSpawnNothing() throws Exception {
        // Each blacklist kind removes defaults. For items: apple by id, oak planks by tag,
        // othermod and weldaria entries by mod, and the sword by regex. For entities: cow by id,
        // pillager by tag, golem by mod, and the bat and MISC types by classification. The unknown
        // tag "missing" must not stop the load.
        String out = start(2, "[\"item generator\"]\n\"Items blacklist\" = [\"minecraft:apple\"]\n\"Tags blacklist\" = [\"minecraft:planks\", \"missing\"]\n"
                + "\"Mods blacklist\" = [\"othermod\", \"weldaria\"]\n\"Regex blacklist\" = [\".*sword.*\"]\n[\"entity generator\"]\n"
                + "\"Entities blacklist\" = [\"minecraft:cow\"]\n\"Tags blacklist\" = [\"minecraft:raiders\", \"missing\"]\n\"Mods blacklist\" = [\"othermod\"]\n"
                + "\"Classifications blacklist\" = [\"ambient\", \"misc\"]");
        assertTrue(out.contains("random items [minecraft:potion, minecraft:command_block]\n") && out.contains("random entities []\n"));
        // With an empty entity pool, each click prints an empty entity list.
        assertEquals(2, count(out, "entitygenerator click \\d: \\[]"));
    }

    @Test
    public void generatorsSpawnAboveThemselvesOnTheServer() throws Exception {
        // Chances 100 makes the green generator choose the item generator on every click and
        // Chances 0 the entity generator. Position (0, 64, 0) gives spawns at 0.5 65.0 0.5.
        String out = start(3, "[\"green generator\"]\nChances = 100");
        assertEquals(3, count(out, "itemgenerator click \\d: \\[item \\S+ .* at 0.5 65.0 0.5]\n"));
        assertEquals(3, count(out, "entitygenerator click \\d: \\[entity \\S+ at 0.5 65.0 0.5]\n"));
        assertEquals(3, count(out, "greengenerator click \\d: \\[item"));
        assertEquals(3, count(start(3, "[\"green generator\"]\nChances = 0"), "greengenerator click \\d: \\[entity"));
        // In a remote world every registered block is used with null arguments, which the
        // generators never dereference there, and nothing may be added.
        World client = new World(true);
        ForgeRegistries.BLOCKS.getValues().forEach((generator) -> generator.func_225533_a_(null, client, null, null, null, null));
        assertEquals(0, client.entities.size());
    }

    @Test
    public void itemsGetCopiedVariantsAndLevelsByTheChances() throws Exception {
        // The negative lookahead blacklists every id except the one named, leaving a one-item
        // pool. The placeholders set that item, the enchant chance and Min Level, with Max Level
        // fixed at 5.
        String only = "[\"item generator\"]\n\"Regex blacklist\" = [\"^(?!minecraft:%s$).*\"]\n[\"item generator\".enchantments]\nChances = %d\n\"Min Level\" = %d\n\"Max Level\" = 5";
        String item = "itemgenerator click \\d: \\[item minecraft:";
        // The potion is not enchantable here, so even at chance 100 its level stays 0, while its
        // tag is one of its two variants.
        assertEquals(3, count(start(3, String.format(only, "potion", 100, 1)), item + "potion \\{Potion=(healing|swiftness)} level 0 "));
        World world = new World(false);
        WeldaRia.Registry.getItemGenerator().func_225533_a_(null, world, new BlockPos(0, 0, 0), null, null, null);
        Object tag = ((ItemEntity) world.entities.get(0)).stack.func_77978_p();
        // The spawned stack's tag must be a copy, not one of the stored variant instances of the
        // sole pooled item.
        assertTrue(Configs.TagsListsPerItem.get(Configs.RandomItems.get(0)).stream().noneMatch((variant) -> variant == tag));
        // Chance 0 never enchants. Chance 100 with Min Level 3 and Max Level 5 spreads levels over
        // 3 to 5, and Min Level 7 above Max Level 5 yields exactly 7.
        assertEquals(3, count(start(3, String.format(only, "diamond_sword", 0, 3)), item + "diamond_sword null level 0 "));
        assertEquals(9, count(start(9, String.format(only, "diamond_sword", 100, 3)), item + "diamond_sword null level [345] "));
        assertEquals(3, count(start(3, String.format(only, "diamond_sword", 100, 7)), item + "diamond_sword null level 7 "));
    }
}
