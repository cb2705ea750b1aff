// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import java.util.Collection;
import java.util.stream.Collectors;

/**
 * A config's sections and keys with their comments and defaults, kept as the TOML that the
 * loader writes for it.
 */
public final class ModConfigSpec {

    private final String toml;

    private ModConfigSpec(String toml) {
        this.toml = toml;
    }

    public String toToml() {
        return this.toml;
    }

    /**
     * A key of the spec.
     */
    public static class ConfigValue<T> {
    }

    /**
     * Writes sections and keys in the order they are defined.
     */
    public static class Builder {

        private final StringBuilder toml = new StringBuilder();
        private String comment = "";

        public Builder push(String section) {
            this.toml.append("\n[").append(section).append("]\n");
            return this;
        }

        // The spec has one level of sections, so a section ends where the next begins.
        public Builder pop() {
            return this;
        }

        public Builder comment(String comment) {
            this.comment = "# " + comment + "\n";
            return this;
        }

        // The key names the option in the game's config screen, which the stand-in lacks.
        public Builder translation(String key) {
            return this;
        }

        public <T> ConfigValue<T> defineInList(String key, T defaultValue, Collection<? extends T> acceptableValues) {
            String allowed = acceptableValues.stream().map(String::valueOf).collect(Collectors.joining(", "));
            this.toml.append(this.comment).append("# Allowed Values: ").append(allowed).append("\n")
                    .append(key).append(" = \"").append(defaultValue).append("\"\n");
            this.comment = "";
            // Holds no value and has no get(), unlike NeoForge's, which reads the loaded config.
            return new ConfigValue<>();
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(this.toml.toString().stripLeading());
        }
    }
}
