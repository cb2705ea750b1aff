// Stand-in for NeoForge.
package net.neoforged.fml.config;

/**
 * The kinds of mod config; each is written to its own file.
 */
public final class ModConfig {

    private ModConfig() {
    }

    /**
     * A config's kind, named in its file name.
     */
    public enum Type {
        /**
         * Only CLIENT here; NeoForge also has COMMON and SERVER.
         */
        CLIENT
    }
}
