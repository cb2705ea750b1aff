// Stand-in for the game (Minecraft).
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

/**
 * The running game: its directory, its font and the screen that is open.
 */
public class Minecraft {

    private static Minecraft instance;

    public final File gameDirectory;
    public final Font font = new Font();
    public Screen screen;

    public Minecraft(File gameDirectory) {
        this.gameDirectory = gameDirectory;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Null closes to the game; a screen opens at the GUI's size in scaled pixels.
        if (screen != null) {
            // Always 640x360 here; the game reads its window.
            screen.init(this, 640, 360);
        }
    }
}
