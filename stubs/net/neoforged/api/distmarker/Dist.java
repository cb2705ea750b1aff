// Stand-in for NeoForge.
package net.neoforged.api.distmarker;

/**
 * The side a class is loaded on.
 */
public enum Dist {
    /**
     * Only CLIENT here; NeoForge also has DEDICATED_SERVER.
     */
    CLIENT
}
