/*
 * Builds a NeoForge config spec with one string option, theme, in an appearance section. The
 * option accepts only the four listed names and defaults to dark.
 */
package core.inventorynote;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class ClientConfig {

    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.ConfigValue<String> THEME;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        // push and pop bracket the section, and pop has to run before build.
        builder.push("appearance");
        THEME = builder
                .comment("Color theme used by the Inventory Notes window.")
                .translation("inventorynote.config.theme")
                .defineInList("theme", "dark", List.of("dark", "green", "blue", "purple"));
        builder.pop();

        SPEC = builder.build();
    }

    private ClientConfig() {
    }
}
