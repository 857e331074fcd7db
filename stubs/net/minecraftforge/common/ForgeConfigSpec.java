// Stand-in: night-config checks, corrects and comments the file.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.*;

import com.electronwill.nightconfig.core.*;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec extends ConfigSpec {
    private final Map<List<String>, String> comments = new HashMap<>();
    private CommentedConfig config;
    public void setConfig(CommentedConfig config) {
        correct(config);
        comments.forEach(config::setComment);
        this.config = config;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> section = new ArrayList<>();
        private String comment;
        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) { return Pair.of(consumer.apply(this), spec); }
        /**
         * Unlike Forge, a pending comment is not given to the section here; it stays for the next
         * value.
         */
        public Builder push(String name) { section.add(name); return this; }
        public Builder pop() { section.remove(section.size() - 1); return this; }
        public Builder comment(String... lines) { comment = String.join("\n", lines); return this; }
        public <T> ConfigValue<T> define(String name, T defaultValue) {
            List<String> path = path(name);
            spec.define(path, defaultValue);
            return () -> spec.config.get(path);
        }
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(List<String> name, Supplier<List<? extends T>> defaultSupplier, Predicate<Object> elementValidator) {
            List<String> path = path(name.toArray(new String[0]));
            spec.defineList(path, defaultSupplier::get, elementValidator);
            return () -> spec.config.get(path);
        }
        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            List<String> path = path(name);
            spec.defineInRange(path, defaultValue, min, max);
            return () -> spec.config.get(path);
        }
        private List<String> path(String... name) {
            List<String> path = new ArrayList<>(section);
            path.addAll(Arrays.asList(name));
            spec.comments.put(path, comment);
            comment = null;
            return path;
        }
    }

    /**
     * A bare getter here; Forge's ConfigValue is a class that can also set and save the value.
     */
    public interface ConfigValue<T> {
        T get();
    }

    public interface IntValue extends ConfigValue<Integer> { }
}
