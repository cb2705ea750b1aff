package core.inventorynote.client;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import net.minecraft.client.Minecraft;

/**
 * Keeps the notebook as JSON in config/InventoryNote in the game directory, with one note a file
 * for export and import.
 */
public final class NotesStorage {

    /**
     * Pretty printing keeps notes.json and exported notes readable and editable by hand for the
     * import folder.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Also the title given to imported notes that have none; the import test expects this exact
     * text.
     */
    private static final String UNTITLED = "Untitled note";

    private NotesStorage() {
    }

    /**
     * One note; the fields are its JSON form.
     */
    public static final class Note {
        public String id;
        public String title;
        public String text;
    }

    /**
     * The notes in list order and the id of the selected one.
     */
    public static final class Notebook {
        public List<Note> notes = new ArrayList<>();
        public String selectedId;

        /**
         * A selectedId that matches no note, or is null, falls back to the first note; only an
         * empty list gives null.
         */
        public Note selected() {
            for (Note note : this.notes) {
                if (note.id.equals(this.selectedId)) {
                    return note;
                }
            }
            return this.notes.isEmpty() ? null : this.notes.getFirst();
        }

        /**
         * Appends at the end and selects the new note, so it shows as the last row of the list.
         */
        public Note createNote() {
            Note note = newNote(UNTITLED, "");
            this.notes.add(note);
            this.selectedId = note.id;
            return note;
        }
    }

    private static Path folder() {
        // Resolved on every call from the running game, so Minecraft.getInstance() must exist
        // before any load, save, export or import.
        return Minecraft.getInstance().gameDirectory.toPath().resolve("config/InventoryNote");
    }

    private static Note newNote(String title, String text) {
        Note note = new Note();
        note.id = UUID.randomUUID().toString();
        note.title = title;
        note.text = text;
        return note;
    }

    /**
     * Never returns an empty notebook: a missing, unreadable, malformed or empty file gives one
     * untitled note.
     */
    public static Notebook load() {
        Notebook notebook = null;
        try {
            notebook = GSON.fromJson(Files.readString(folder().resolve("notes.json")), Notebook.class);
        } catch (IOException | JsonParseException exception) {
            // A missing or unreadable file starts a new notebook below.
        }
        // Gson gives null for an empty file, and a JSON null for notes leaves the list null.
        if (notebook == null || notebook.notes == null || notebook.notes.isEmpty()) {
            notebook = new Notebook();
            notebook.createNote();
        }
        return notebook;
    }

    public static void save(Notebook notebook) {
        try {
            // createDirectories returns the folder, so the first save also creates
            // config/InventoryNote.
            Files.writeString(Files.createDirectories(folder()).resolve("notes.json"), GSON.toJson(notebook));
        } catch (IOException exception) {
            // As with ModSettings, a failed write only means the notes do not persist.
        }
    }

    /**
     * Named by the note's id, so exporting the same note again overwrites its file; write errors
     * reach the caller.
     */
    public static void exportNote(Note note) throws IOException {
        Path exportFolder = Files.createDirectories(folder().resolve("export"));
        Files.writeString(exportFolder.resolve(note.id + ".json"), GSON.toJson(note));
    }

    /**
     * Reads each *.json file in the import folder, in name order, as a new note with a new id.
     */
    public static List<Note> importNotes() throws IOException {
        Path importFolder = folder().resolve("import");
        List<Note> imported = new ArrayList<>();
        // A missing folder is not an error: it imports nothing.
        if (!Files.isDirectory(importFolder)) {
            return imported;
        }
        try (Stream<Path> files = Files.list(importFolder)) {
            // Sorting full paths within one folder orders by file name, so a.json comes before
            // b.json.
            for (Path file : files.filter(path -> path.toString().endsWith(".json")).sorted().toList()) {
                Note note = GSON.fromJson(Files.readString(file), Note.class);
                // One bad file fails the whole import; the list is only returned at the end, so
                // the caller gets none of the notes.
                if (note == null) {
                    throw new JsonParseException("No note in " + file);
                }
                // The id is never read from the file, so imports cannot clash with existing notes;
                // a missing title or text gets a default.
                imported.add(newNote(note.title == null ? UNTITLED : note.title, note.text == null ? "" : note.text));
            }
        }
        return imported;
    }
}
