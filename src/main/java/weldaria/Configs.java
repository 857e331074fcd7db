/*
 * Builds the mod's server config (blacklists for items and entities, chance percentages and an
 * enchantment level range) and turns it into static lists and numbers that the rest of the mod
 * reads. The static block creates the spec and its ServerConfig together. When the config event
 * for that spec arrives, bakeConfig filters the item and entity registries through every blacklist
 * into RandomItems and RandomEntities. It also stores NBT variants for each item and copies the
 * numeric settings. Those static fields stay null or zero until the first bake has run.
 */
package weldaria;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.commons.lang3.tuple.Pair;

@SuppressWarnings("deprecation")
@Mod.EventBusSubscriber(modid = WeldaRia.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Configs {
    public static final Configs.ServerConfig COMMON;
    public static final ForgeConfigSpec COMMON_SPEC;
    static {
        // configure passes the builder to the ServerConfig constructor, which defines every entry,
        // and then builds the spec, so both halves describe the same set of values.
        final Pair<Configs.ServerConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(Configs.ServerConfig::new);
        COMMON_SPEC = specPair.getRight();
        COMMON = specPair.getLeft();
        // The map is made once here, and each bake clears and refills it rather than replacing it.
        TagsListsPerItem = new HashMap<Item, List<CompoundNBT>>();
    }

    public static List<Item> RandomItems;
    public static HashMap<Item, List<CompoundNBT>> TagsListsPerItem;
    public static List<EntityType<?>> RandomEntities;
    public static int itemChances;
    public static int enchantChances;
    public static int minLevel;
    public static int additionalLevel;

    @SubscribeEvent
    public static void onModConfigEvent(final ModConfig.ModConfigEvent configEvent) {
        // The event also fires for other specs, and only this one should trigger a rebuild.
        if (configEvent.getConfig().getSpec() == Configs.COMMON_SPEC) {
            bakeConfig();
        }
    }

    /**
     * Runs again on every matching config event, so every derived field is rebuilt from scratch
     * from the current config values and registries.
     */
    public static void bakeConfig(){
        List<String> itemblacklist = COMMON.blacklist_items.get();
        List<ITag<Item>> tagsblacklist = COMMON.blacklist_tags.get().stream().map((id) -> {
            // Each configured id becomes a tag lookup; entries that come back null are skipped by
            // the tag filter below instead of failing the stream.
            return ItemTags.func_199903_a().func_199910_a(new ResourceLocation(id));
        }).collect(Collectors.toList());
        List<String> modsblacklist = COMMON.blacklist_mods.get();
        List<? extends String> regexblacklist = COMMON.blacklist_regex.get();
        RandomItems = ForgeRegistries.ITEMS.getValues().stream().filter((item) -> {
            // Compares the full "namespace:path" string, so an entry must be written exactly as
            // the registry name to match.
            return !itemblacklist.contains(item.getRegistryName().toString());
        }).filter((item) -> {
            // Checks the part of the registry name returned by func_110624_b against the mod id
            // list.
            return !modsblacklist.contains(item.getRegistryName().func_110624_b());
        }).filter((item) -> {
            for (ITag<Item> tag : tagsblacklist){
                // One matching tag is enough to drop the item.
                if(tag != null && tag.func_230235_a_(item)){
                    return false;
                }
            }
            return true;
        }).filter((item) -> {
            // String.matches needs the whole "namespace:path" name to match, so the default
            // ".*creative.*" catches any name containing "creative".
            String registryName = item.getRegistryName().toString();
            for (String regex : regexblacklist) {
                if (registryName.matches(regex)) {
                    return false;
                }
            }
            return true;
        }).collect(Collectors.toList());
        // Clearing first keeps items removed by a new blacklist from keeping stale NBT lists.
        TagsListsPerItem.clear();
        // For each group, each surviving item fills a fresh list with its stacks for that group,
        // and the non-null NBT compounds of those stacks are kept.
        for (ItemGroup group : ItemGroup.field_78032_a){
            for (Item item : RandomItems){
                NonNullList<ItemStack> stacklist = NonNullList.func_191196_a();
                item.func_150895_a(group, stacklist);
                List<CompoundNBT> nbtlist = stacklist.stream().map((stack) -> stack.func_77978_p()).filter((nbt) -> nbt != null).collect(Collectors.toList());
                if(!nbtlist.isEmpty()){
                    // put replaces any list stored for the same item from an earlier group, so an
                    // item ends up with the list from the last group that gave it non-empty NBT.
                    // Items with no NBT stacks get no entry at all.
                    TagsListsPerItem.put(item, nbtlist);
                }
            }
        }

        List<String> entityblacklist = COMMON.blacklist_entities.get();
        List<ITag<EntityType<?>>> entitytagsblacklist = COMMON.blacklist_entities_tags.get().stream().map((id) -> {
            return EntityTypeTags.func_219762_a().func_199910_a(new ResourceLocation(id));
        }).collect(Collectors.toList());
        List<String> entitymodsblacklist = COMMON.blacklist_entities_mods.get();
        List<EntityClassification> entitycategoriesblacklist = COMMON.blacklist_entities_categories.get().stream().map((name) -> {
            // Names that func_233670_a_ does not accept come back null; the validator on this
            // setting rejects such names when the config is checked.
            return EntityClassification.func_233670_a_(name);
        }).collect(Collectors.toList());
        RandomEntities = ForgeRegistries.ENTITIES.getValues().stream().filter((entity) -> {
            return !entityblacklist.contains(entity.getRegistryName().toString());
        }).filter((entity) -> {
            return !entitymodsblacklist.contains(entity.getRegistryName().func_110624_b());
        }).filter((entity) -> {
            for (ITag<EntityType<?>> tag : entitytagsblacklist){
                if(tag != null && tag.func_230235_a_(entity)){
                    return false;
                }
            }
            return true;
        }).filter((entity) -> {
            // Entity types for which func_200720_b returns false are dropped, in addition to the
            // explicit blacklists.
            return entity.func_200720_b();
        }).filter((entity) -> {
            return !entitycategoriesblacklist.contains(entity.func_220339_d());
        }).collect(Collectors.toList());


        itemChances = COMMON.itemchances.get();
        enchantChances = COMMON.enchantchances.get();
        minLevel = COMMON.minLevel.get();
        // Stores the width of the level range instead of the maximum, e.g. min 1 and max 30 give
        // 29.
        additionalLevel = COMMON.maxLevel.get()-minLevel;
    }

    /**
     * Each field is a handle into the loaded config, and its get() returns the current value.
     * bakeConfig reads them all in one pass.
     */
    public static class ServerConfig{
        public final ForgeConfigSpec.ConfigValue<List<String>> blacklist_items;
        public final ForgeConfigSpec.ConfigValue<List<String>> blacklist_tags;
        public final ForgeConfigSpec.ConfigValue<List<String>> blacklist_mods;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> blacklist_regex;

        public final ForgeConfigSpec.ConfigValue<List<String>> blacklist_entities;
        public final ForgeConfigSpec.ConfigValue<List<String>> blacklist_entities_mods;
        public final ForgeConfigSpec.ConfigValue<List<String>> blacklist_entities_tags;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> blacklist_entities_categories;

        public final ForgeConfigSpec.IntValue itemchances;
        public final ForgeConfigSpec.IntValue enchantchances;
        public final ForgeConfigSpec.IntValue minLevel;
        public final ForgeConfigSpec.IntValue maxLevel;


        public ServerConfig(ForgeConfigSpec.Builder builder){
            // push and pop nest the keys: "enchantments" sits inside "item generator". The entity
            // section reuses the names "Tags blacklist" and "Mods blacklist", which do not clash
            // because they live under another section.
            builder.push("item generator");
            this.blacklist_items = builder.comment("items to blacklist")
                    .define("Items blacklist", new ArrayList<String>());
            this.blacklist_tags = builder.comment("item tags to blacklist")
                    .define("Tags blacklist", new ArrayList<String>());
            this.blacklist_mods = builder.comment("mod ids to blacklist")
                    .define("Mods blacklist", new ArrayList<String>());
            this.blacklist_regex = builder.comment("regex to blacklist")
                    .defineListAllowEmpty(Arrays.asList("Regex blacklist"), this::defaultBlacklistedRegex, (o) -> true);
            builder.push("enchantments");
            this.enchantchances = builder.comment(
                            "Chances in % for an enchantable item to be enchanted",
                            "The enchantment power is random between 1 and 30")
                    .defineInRange("Chances", 25, 0, 100);
            this.minLevel = builder.comment("Minimum enchantment level")
                    .defineInRange("Min Level", 1, 1, Short.MAX_VALUE);
            this.maxLevel = builder.comment("Maximum enchantment level")
                    .defineInRange("Max Level", 30, 1, Short.MAX_VALUE);
            builder.pop();
            builder.pop();
            builder.push("entity generator");
            this.blacklist_entities = builder.comment("entities to blacklist")
                    .define("Entities blacklist", new ArrayList<String>());
            this.blacklist_entities_tags = builder.comment("entity tags to blacklist")
                    .define("Tags blacklist", new ArrayList<String>());
            this.blacklist_entities_mods = builder.comment("mod ids to blacklist")
                    .define("Mods blacklist", new ArrayList<String>());
            this.blacklist_entities_categories = builder.comment("entity classifications to blacklist",
                    "Possible values: " + Arrays.asList(EntityClassification.values())
                            .stream().map((classification) -> classification.func_220363_a())
                            .collect(Collectors.toList()).toString())
                    .defineListAllowEmpty(Arrays.asList("Classifications blacklist"), this::defaultBlacklistedCategories,this::isEntityClassification);
            builder.pop();
            builder.push("green generator");
            this.itemchances = builder.comment(
                "Chances in % to generate an item from a green generator",
                    "It will generate entities the rest of the time")
                    .defineInRange("Chances", 50, 0, 100);
            builder.pop();


        }
        private boolean isEntityClassification(Object value){
            // Non-strings and unknown names both fail, and both are rejected by the list validator
            // above.
            return (value instanceof String) && EntityClassification.func_233670_a_((String) value) != null;
        }
        private ArrayList<String> defaultBlacklistedCategories(){
            ArrayList<String> categories = new ArrayList<>();
            // By default only MISC entities are excluded from the random entity pool.
            categories.add(EntityClassification.MISC.func_220363_a());
            return categories;
        }
        private ArrayList<String> defaultBlacklistedRegex(){
            ArrayList<String> regex = new ArrayList<>();
            // These patterns must match the whole registry name, so the surrounding ".*" lets them
            // match anywhere in it.
            regex.add(".*creative.*");
            regex.add(".*command_block.*");
            return regex;
        }
    }
}
