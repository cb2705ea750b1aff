// Stand-in for the game (Minecraft).
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/**
 * Text shown while the mouse rests on a widget; the stand-in game has no mouse to rest.
 */
public final class Tooltip {

    public static Tooltip create(Component message) {
        return new Tooltip();
    }
}
