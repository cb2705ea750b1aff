// Stand-in for NeoForge.
package net.neoforged.fml;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * What the loader hands a mod when it builds it.
 */
public class ModContainer {

    private final String modId;
    private final Path configDirectory;

    public ModContainer(String modId, Path configDirectory) {
        this.modId = modId;
        this.configDirectory = configDirectory;
    }

    // As the loader does at start, the file is written from the spec unless the player has one.
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        Path file = this.configDirectory.resolve(this.modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml");
        try {
            if (Files.notExists(file)) {
                Files.createDirectories(this.configDirectory);
                Files.writeString(file, spec.toToml());
            }
        } catch (IOException exception) {
            throw new IllegalStateException(exception);
        }
    }
}
