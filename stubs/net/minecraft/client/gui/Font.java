// Stand-in for the game (Minecraft).
package net.minecraft.client.gui;

/**
 * The game's font; the stand-in renderer prints text, so it measures nothing.
 */
public class Font {
}
