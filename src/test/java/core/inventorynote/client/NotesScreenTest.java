/*
 * Each test types lines into the game through Game.play and checks the printed frames and the
 * notes.json the run saved. A fresh notebook holds one untitled note, and the window opens with
 * its text box focused, so a first "type" fills the note text. The list label "a-b / n" gives the
 * first and last visible row and the note count.
 */
package core.inventorynote.client;

import static core.inventorynote.Game.assertShows;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;

import core.inventorynote.Game;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NotesScreenTest {

    /**
     * Forty characters, past the one-line box's default limit of 32, so the full title only
     * survives if the window raises the title box's limit.
     */
    private static final String LONG_TITLE = "A title of forty characters, past 32 ok.";

    private static NotesStorage.Notebook saved(Path dir) throws Exception {
        return new Gson().fromJson(Files.readString(dir.resolve("config/InventoryNote/notes.json")), NotesStorage.Notebook.class);
    }

    /**
     * Plays the lines with ten notes in the window; frame 0 is the first line's.
     */
    private static List<String> playWithTenNotes(Path dir, String... lines) throws Exception {
        List<String> all = new ArrayList<>(List.of("inventory", "click 📓"));
        all.addAll(Collections.nCopies(9, "click +"));
        all.addAll(List.of(lines));
        List<String> frames = Game.play(dir, all.toArray(String[]::new));
        // Two lines open the window and nine add notes, eleven in all, so dropping eleven frames
        // makes frame 0 the first given line's; the loaded note plus nine makes ten.
        return frames.subList(11, frames.size());
    }

    @Test
    void writingFillsTheNoteAndSaveOrClosingStoresItWithABlankTitleAsUntitled(@TempDir Path dir) throws Exception {
        // Backspacing 13 clears the 13-character default title "Untitled note" before the long
        // title is typed.
        Game.play(dir, "inventory", "click 📓", "type eggs", "click Note title", "backspace 13", "type " + LONG_TITLE, "click Save ✓");
        assertEquals(LONG_TITLE, saved(dir).selected().title);
        assertEquals("eggs", saved(dir).selected().text);

        List<String> frames = Game.play(dir, "inventory", "click 📓", "click Note title", "backspace 40", "esc");
        assertShows(frames.get(1), "= \"" + LONG_TITLE + "\"");
        assertShows(frames.get(3), "EditBox \"Note title\" 249,85 217x18 = \"\"");
        assertEquals("Untitled note", saved(dir).selected().title);
    }

    @Test
    void plusAppendsSelectsAndShowsTheNewNoteKeepingTheLastOnesEdits(@TempDir Path dir) throws Exception {
        List<String> frames = playWithTenNotes(dir, "click Note text", "type tenth", "click +");

        // With eleven notes the list shows rows 4 to 11, eight rows, and the new last note sits on
        // the eighth: 94 + 7 × 20 = 234.
        assertShows(frames.get(2), "text \"4-11 / 11\"", "\"📄 Untitled note\" 117,234 111x18 disabled");
        NotesStorage.Notebook notebook = saved(dir);
        assertEquals("tenth", notebook.notes.get(9).text);
        assertEquals(notebook.notes.get(10).id, notebook.selectedId);
    }

    @Test
    void aNoteButtonSelectsItsNoteKeepingTheEditsOfTheOneLeft(@TempDir Path dir) throws Exception {
        List<String> frames = Game.play(dir, "inventory", "click 📓", "type first", "click +", "click Note text", "type second",
                "click 📄 Untitled note", "esc");

        // A click by label hits the first widget with that label, here the first note's button, so
        // frame 6 shows its text "first".
        assertShows(frames.get(6), "= \"first\"", "\"📄 Untitled note\" 117,94 111x18 disabled");
        assertEquals("second", saved(dir).notes.get(1).text);
    }

    @Test
    void arrowsAndTheWheelOverTheSidebarScrollTheListWithinItsEnds(@TempDir Path dir) throws Exception {
        List<String> frames = playWithTenNotes(dir, "click <", "click <", "click <", "scroll 150 150 -1", "scroll 400 150 -1",
                "click >", "click >");

        // From 3-10 the left clicks reach 1-8 and then stay at the top; wheel -1 at x 150 moves
        // down one row, at x 400 nothing moves, and the right clicks end at 3-10.
        assertShows(frames.get(2), "text \"1-8 / 10\"");
        assertShows(frames.get(3), "text \"2-9 / 10\"");
        assertShows(frames.get(4), "text \"2-9 / 10\"");
        assertShows(frames.get(6), "text \"3-10 / 10\"");
    }

    @Test
    void deleteAsksFirstAndNeverLeavesTheNotebookEmpty(@TempDir Path dir) throws Exception {
        List<String> frames = Game.play(dir, "inventory", "click 📓", "type keep", "click +", "click Note text", "type gone",
                "click X", "click Cancel", "click X", "click Delete", "click X", "click Delete");

        assertShows(frames.get(6), "screen ConfirmScreen \"Delete this note?\"");
        // Cancel keeps both notes; Delete removes the selected "gone" note and selects "keep", and
        // deleting the only note leaves one blank note.
        assertShows(frames.get(7), "= \"gone\"", "text \"1-2 / 2\"");
        assertShows(frames.get(9), "= \"keep\"", "text \"1-1 / 1\"");
        assertShows(frames.get(11), "MultiLineEditBox \"Note text\" 249,110 267x155 = \"\"");
        assertEquals(1, saved(dir).notes.size());
    }

    @Test
    void exportWritesTheSelectedNote(@TempDir Path dir) throws Exception {
        List<String> frames = Game.play(dir, "inventory", "click 📓", "type sent", "click Export");

        assertShows(frames.get(3), "text \"Note exported to config/InventoryNote/export\"");
        Path exported = dir.resolve("config/InventoryNote/export/" + saved(dir).selectedId + ".json");
        assertEquals("sent", new Gson().fromJson(Files.readString(exported), NotesStorage.Note.class).text);
    }

    @Test
    void importAddsTheFolderNotesOrSaysWhyNot(@TempDir Path dir) throws Exception {
        Path folder = Files.createDirectories(dir.resolve("config/InventoryNote/import"));
        assertShows(Game.play(dir, "inventory", "click 📓", "click Import").get(2), "text \"Put note JSON files in config/InventoryNote/import\"");

        Files.writeString(folder.resolve("a.json"), "{\"title\": \"Alpha\", \"text\": \"one\"}");
        Files.writeString(folder.resolve("b.json"), "{\"text\": \"two\"}");
        assertShows(Game.play(dir, "inventory", "click 📓", "click Import").get(2),
                "text \"Imported 2 note(s)\"", "text \"1-3 / 3\"", "= \"Alpha\"");
        assertEquals("Untitled note", saved(dir).notes.get(2).title);

        Files.writeString(folder.resolve("c.json"), "not a note");
        // a.json and b.json sort before c.json yet none are added, so one bad file fails the whole
        // import and the count stays at 3.
        assertShows(Game.play(dir, "inventory", "click 📓", "click Import").get(2), "text \"Could not import notes\"", "text \"1-3 / 3\"");
    }
}
