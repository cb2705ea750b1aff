/*
 * Keeps the chosen theme name in a plain-text file in the game directory. The file is loaded
 * lazily on the first getTheme call and rewritten on each setTheme.
 */
package core.inventorynote.client;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

public final class ModSettings {

    private static final String SETTINGS_FILE = "inventorynote_settings.txt";
    private static String currentTheme = "dark";
    /**
     * Set after the first load attempt, even one that failed, so getTheme reads the file at most
     * once per run.
     */
    private static boolean loaded = false;

    private ModSettings() {
    }

    public static String getTheme() {
        if (!loaded) {
            loadSettings();
        }
        return currentTheme;
    }

    public static void setTheme(String theme) {
        currentTheme = theme;
        saveSettings();
    }

    private static Path getSettingsPath() {
        return Minecraft.getInstance().gameDirectory.toPath().resolve(SETTINGS_FILE);
    }

    /**
     * A missing file keeps the current value, while blank content or a read error falls back to
     * dark. The content is trimmed, so a trailing newline is ignored.
     */
    private static void loadSettings() {
        try {
            Path path = getSettingsPath();
            if (Files.exists(path)) {
                String content = Files.readString(path);
                currentTheme = content.trim();
                if (currentTheme.isEmpty()) {
                    currentTheme = "dark";
                }
            }
        } catch (IOException e) {
            currentTheme = "dark";
        }
        loaded = true;
    }

    private static void saveSettings() {
        try {
            Path path = getSettingsPath();
            Files.writeString(path, currentTheme);
        } catch (IOException e) {
            // Silently fail - theme will just not persist
        }
    }
}
