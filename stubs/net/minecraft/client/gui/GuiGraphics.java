// Stand-in for the game (Minecraft).
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/**
 * Draws one frame. There is no renderer here: fills are dropped and each text is printed with
 * its place and its ARGB colour.
 */
public class GuiGraphics {

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
    }

    public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        System.out.printf("text \"%s\" %d,%d #%08X%n", text.getString(), x, y, color);
    }

    public void drawCenteredString(Font font, Component text, int centerX, int y, int color) {
        // The centre is passed as x; nothing is centred.
        drawString(font, text, centerX, y, color, true);
    }
}
