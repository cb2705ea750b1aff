/*
 * Drives the game through Game.play in a fresh temporary directory and asserts on the frame
 * printed after each typed line and on the files the run leaves. Frame i belongs to the i-th typed
 * line, so after "inventory", "click 📓" frame 1 is the notes window. A second play on the same
 * directory starts from the theme the first run stored.
 */
package core.inventorynote;

import static core.inventorynote.Game.assertShows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InventoryNoteTest {

    /**
     * The title as drawn with the dark palette; the other theme tests expect the same text and
     * place, so only the ARGB colour tells the themes apart.
     */
    private static final String DARK_TITLE = "text \"📓 Inventory Notes\" 124,56 #FFF2E8C9";

    /**
     * The theme is kept as a bare name in this file at the top of the game directory, not under
     * config.
     */
    private static String settings(Path dir) throws Exception {
        return Files.readString(dir.resolve("inventorynote_settings.txt"));
    }

    @Test
    void startWritesTheClientConfigAndTheInventoryButtonOpensTheWindow(@TempDir Path dir) throws Exception {
        List<String> frames = Game.play(dir, "inventory", "click 📓");

        assertShows(Files.readString(dir.resolve("config/inventorynote-client.toml")), "[appearance]", "theme = \"dark\"");
        assertShows(frames.get(0), "Button \"📓\"");
        assertShows(frames.get(1), DARK_TITLE, "text \"1-1 / 1\"", "\"📄 Untitled note\" 117,94 111x18 disabled");
    }

    @Test
    void themeCommandStoresAKnownThemeAndTheWindowFollows(@TempDir Path dir) throws Exception {
        List<String> frames = Game.play(dir, "inventory", "click 📓", "/theme green", "/theme orange");

        assertShows(frames.get(2), "chat: Theme set to Green");
        // The unknown name fails as a command while the window still draws the green title, so the
        // failed command left the stored theme alone.
        assertShows(frames.get(3), "error: Unknown or incomplete command: /theme orange", "text \"📓 Inventory Notes\" 124,56 #FFD9F5D3");
        assertEquals("green", settings(dir));
    }

    @Test
    void themeMenuFromTheCommandClosesAndFromTheWindowReturnsToIt(@TempDir Path dir) throws Exception {
        List<String> frames = Game.play(dir, "/theme menu", "click Purple");
        assertShows(frames.get(0), "Button \"Dark\" 220,140 200x20 disabled");
        assertShows(frames.get(1), "no screen is open");

        // The first run stored purple, so in this run the menu marks Purple as the current choice
        // by disabling its button.
        frames = Game.play(dir, "inventory", "click 📓", "click 🎨", "click Back", "click 🎨", "click Sunset");
        assertShows(frames.get(2), "Button \"Purple\" 220,215 200x20 disabled");
        assertShows(frames.get(3), "screen NotesScreen");
        assertShows(frames.get(5), "text \"📓 Inventory Notes\" 124,56 #FFFFD0D0");
        assertEquals("sunset", settings(dir));
    }

    @Test
    void anEmptySettingsFileMeansDarkAndAnUnknownNameGetsTheDarkPalette(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("inventorynote_settings.txt"), " \n");
        List<String> frames = Game.play(dir, "inventory", "click 📓", "/theme menu");
        assertShows(frames.get(1), DARK_TITLE);
        assertShows(frames.get(2), "Button \"Dark\" 220,140 200x20 disabled");

        Files.writeString(dir.resolve("inventorynote_settings.txt"), "orange");
        frames = Game.play(dir, "inventory", "click 📓", "/theme menu");
        assertShows(frames.get(1), DARK_TITLE);
        // No theme is called orange, so no menu button is disabled even though the dark palette is
        // drawn.
        assertFalse(frames.get(2).contains("disabled"), frames.get(2));
    }
}
