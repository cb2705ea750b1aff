/*
 * Draws and runs the notes window: a paged sidebar of note buttons, a title field and multi-line
 * editor for the selected note, and buttons to add, delete, scroll, save, import, export and pick
 * a theme. The notebook is loaded only when the screen starts without one. Screens reopened after
 * the delete prompt get the same in-memory notebook, and the theme screen returns to this
 * instance. Before a selection or list change, saveEditor copies the widget values back into the
 * selected note, and buildWidgets then recreates every widget. NotesStorage.save writes to disk on
 * explicit save, note creation, deletion, import, export and close.
 */
package core.inventorynote.client;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.MultiLineEditBox;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class NotesScreen extends Screen {

    /**
     * Preferred window size. init shrinks it to fit the screen with a 6-pixel margin on each side.
     */
    private static final int WINDOW_WIDTH = 420;
    private static final int WINDOW_HEIGHT = 270;
    private static final int SIDEBAR_WIDTH = 125;
    private static final int ROW_HEIGHT = 20;
    private static final int VISIBLE_ROWS = 8;

    /**
     * Null until init loads it, unless the private constructor passed it in. It is handed to any
     * screen reopened after the delete prompt, so in-memory edits carry over.
     */
    private NotesStorage.Notebook notebook;
    private MultiLineEditBox editor;
    private EditBox titleBox;
    private int left;
    private int top;
    /**
     * Index of the first note shown in the sidebar. scrollList keeps it between 0 and notes.size()
     * - VISIBLE_ROWS.
     */
    private int listOffset;
    private int windowWidth;
    private int windowHeight;
    /**
     * Shown above the editor after an import or export. When it is empty, nothing is drawn.
     */
    private String statusMessage = "";

    public NotesScreen() {
        this(null);
    }

    /**
     * Reopens the window around an existing notebook, so init skips the load.
     */
    private NotesScreen(NotesStorage.Notebook notebook) {
        super(Component.literal("Inventory Notes"));
        this.notebook = notebook;
    }

    @Override
    protected void init() {
        // init runs again on resize and on return from the theme screen, so loading only when
        // notebook is null keeps unsaved text.
        if (this.notebook == null) {
            this.notebook = NotesStorage.load();
        }

        // Example: a 400x240 screen gives a 388x228 window at left 6, top 6. Larger screens get
        // the full 420x270 window, centered.
        this.windowWidth = Math.min(WINDOW_WIDTH, this.width - 12);
        this.windowHeight = Math.min(WINDOW_HEIGHT, this.height - 12);
        this.left = (this.width - this.windowWidth) / 2;
        this.top = (this.height - this.windowHeight) / 2;

        buildWidgets();
    }

    private void buildWidgets() {
        // This runs after every selection, scroll, create and import, so the old widgets are
        // removed first instead of piling up.
        this.clearWidgets();

        NotesStorage.Note selected = this.notebook.selected();
        int contentX = this.left + SIDEBAR_WIDTH + 14;
        // The content column starts 14 pixels right of the sidebar and leaves 14 pixels on the
        // right. At full width it is 267 pixels wide.
        int contentWidth = this.windowWidth - SIDEBAR_WIDTH - 28;

        // Shows up to eight notes starting at listOffset. With 10 notes and offset 2, the rows
        // hold notes 2 through 9. The selected note's button is disabled to mark it.
        for (int row = 0; row < VISIBLE_ROWS && this.listOffset + row < this.notebook.notes.size(); row++) {
            final NotesStorage.Note note = this.notebook.notes.get(this.listOffset + row);
            boolean active = note.id.equals(this.notebook.selectedId);
            Button noteButton = Button.builder(Component.literal("📄 " + shorten(note.title, 13)), ignored -> select(note.id))
                    .bounds(this.left + 7, this.top + 49 + row * ROW_HEIGHT, SIDEBAR_WIDTH - 14, ROW_HEIGHT - 2)
                    .build();
            noteButton.active = !active;
            this.addRenderableWidget(noteButton);
        }

        this.addRenderableWidget(Button.builder(Component.literal("+"), ignored -> createNote())
                .bounds(this.left + 7, this.top + this.windowHeight - 37, 34, 20).build());
        this.addRenderableWidget(Button.builder(Component.literal("<"), ignored -> scrollList(-1))
                .bounds(this.left + 46, this.top + this.windowHeight - 37, 28, 20).build());
        this.addRenderableWidget(Button.builder(Component.literal(">"), ignored -> scrollList(1))
                .bounds(this.left + 78, this.top + this.windowHeight - 37, 28, 20).build());

        this.titleBox = new EditBox(this.font, contentX, this.top + 40, contentWidth - 50, 18, Component.literal("Note title"));
        this.titleBox.setMaxLength(64);
        this.titleBox.setValue(selected.title);
        // A blank title is stored as Untitled note while the box itself stays blank. The lambda
        // writes into the note captured when the widgets were built.
        this.titleBox.setResponder(value -> selected.title = value.isBlank() ? "Untitled note" : value);
        this.addRenderableWidget(this.titleBox);

        this.addRenderableWidget(Button.builder(Component.literal("X"), ignored -> requestDelete())
                .bounds(this.left + this.windowWidth - 34, this.top + 40, 20, 18).build());

        this.editor = MultiLineEditBox.builder()
                .setX(contentX)
                .setY(this.top + 65)
                .setPlaceholder(Component.literal("Write your note here"))
                .setTextColor(0xFFE8E8E8)
                .setShowBackground(false)
                .build(this.font, contentWidth, Math.max(48, this.windowHeight - 115), Component.literal("Note text"));
        this.editor.setValue(selected.text);
        this.editor.setCharacterLimit(32767);
        // Each edit updates the captured note directly, so text is already in the note before
        // saveEditor copies it again.
        this.editor.setValueListener(value -> selected.text = value);
        this.addRenderableWidget(this.editor);

        // Theme button
        this.addRenderableWidget(Button.builder(Component.literal("🎨"), ignored -> openThemeMenu())
                .bounds(this.left + this.windowWidth - 34, this.top + 8, 20, 18)
                .tooltip(Tooltip.create(Component.literal("Change Theme")))
                .build());

        this.addRenderableWidget(Button.builder(Component.literal("Save ✓"), ignored -> save())
                .bounds(this.left + this.windowWidth - 101, this.top + this.windowHeight - 31, 87, 20).build());
        this.addRenderableWidget(Button.builder(Component.literal("Import"), ignored -> importNotes())
                .bounds(this.left + this.windowWidth - 169, this.top + this.windowHeight - 31, 64, 20).build());
        this.addRenderableWidget(Button.builder(Component.literal("Export"), ignored -> exportNotes())
                .bounds(this.left + this.windowWidth - 260, this.top + this.windowHeight - 31, 87, 20).build());

        this.setInitialFocus(this.editor);
    }

    /**
     * Copies the widgets into the old note before changing selectedId, because buildWidgets then
     * fills them with the new note's values.
     */
    private void select(String id) {
        saveEditor();
        this.notebook.selectedId = id;
        buildWidgets();
    }

    /**
     * Copies the widget values into the note that was selected and asks the notebook for a new
     * note. It then scrolls to the last page, writes the notebook to disk and rebuilds.
     */
    private void createNote() {
        NotesStorage.Note previous = this.notebook.selected();
        if (previous != null && this.editor != null) {
            previous.text = this.editor.getValue();
        }
        if (previous != null && this.titleBox != null) {
            previous.title = this.titleBox.getValue().isBlank() ? "Untitled note" : this.titleBox.getValue();
        }

        NotesStorage.Note note = this.notebook.createNote();
        note.text = "";
        // Example: with 11 notes the offset becomes 3, so the sidebar shows notes 3 through 10.
        this.listOffset = Math.max(0, this.notebook.notes.size() - VISIBLE_ROWS);
        NotesStorage.save(this.notebook);
        buildWidgets();
    }

    /**
     * Leaves this screen for a confirmation prompt. The callback either deletes the note or
     * reopens a fresh NotesScreen around the same notebook, so the edits saveEditor copied in are
     * kept.
     */
    private void requestDelete() {
        saveEditor();
        Minecraft.getInstance().setScreen(new ConfirmScreen(
                confirmed -> {
                    if (confirmed) {
                        deleteSelected();
                    } else {
                        Minecraft.getInstance().setScreen(new NotesScreen(this.notebook));
                    }
                },
                Component.literal("Delete this note?"),
                Component.literal("Are you sure you want to delete this note?"),
                Component.literal("Delete"),
                Component.literal("Cancel")
        ));
    }

    /**
     * Removes every note whose id matches selectedId and creates a note if none remain, so there
     * is always one to select. It then selects the last note, saves and reopens the window.
     */
    private void deleteSelected() {
        this.notebook.notes.removeIf(note -> note.id.equals(this.notebook.selectedId));
        if (this.notebook.notes.isEmpty()) {
            this.notebook.createNote();
        }
        this.notebook.selectedId = this.notebook.notes.get(Math.max(0, this.notebook.notes.size() - 1)).id;
        this.listOffset = Math.min(this.listOffset, Math.max(0, this.notebook.notes.size() - VISIBLE_ROWS));
        NotesStorage.save(this.notebook);
        Minecraft.getInstance().setScreen(new NotesScreen(this.notebook));
    }

    private void scrollList(int delta) {
        // Clamps the offset to 0..size-8, or to 0 when there are 8 or fewer notes. With 10 notes,
        // offset 2 plus 1 stays at 2.
        this.listOffset = Math.max(0, Math.min(Math.max(0, this.notebook.notes.size() - VISIBLE_ROWS), this.listOffset + delta));
        buildWidgets();
    }

    /**
     * Returns early when no note is selected. Otherwise it copies the editor text and title,
     * replacing a blank title with Untitled note.
     */
    private void saveEditor() {
        NotesStorage.Note selected = this.notebook.selected();
        if (selected == null) {
            return;
        }

        if (this.editor != null) {
            selected.text = this.editor.getValue();
        }
        if (this.titleBox != null) {
            selected.title = this.titleBox.getValue().isBlank() ? "Untitled note" : this.titleBox.getValue();
        }
    }

    private void save() {
        saveEditor();
        NotesStorage.save(this.notebook);
    }

    /**
     * Keeps at most max characters, with the last one used for the ellipsis. A 20-character title
     * with max 13 becomes its first 12 characters plus the ellipsis.
     */
    private static String shorten(String text, int max) {
        return text.length() <= max ? text : text.substring(0, Math.max(0, max - 1)) + "…";
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Scrolls only when the pointer is over the sidebar list area. Wheel up (a positive
        // amount) moves one note toward the start, and the event is consumed. Elsewhere the
        // default handling applies, such as scrolling the editor.
        if (mouseX >= this.left && mouseX < this.left + SIDEBAR_WIDTH
                && mouseY >= this.top + 45 && mouseY < this.top + this.windowHeight - 43) {
            if (verticalAmount != 0.0D) {
                scrollList(verticalAmount > 0.0D ? -1 : 1);
                return true;
            }
        }

        return super.mouseScrolled(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    /**
     * Saves first so the exported note holds the current editor text. Any exception only sets the
     * status line.
     */
    private void exportNotes() {
        save();
        try {
            NotesStorage.exportNote(this.notebook.selected());
            this.statusMessage = "Note exported to config/InventoryNote/export";
        } catch (Exception exception) {
            this.statusMessage = "Could not export notes";
        }
    }

    /**
     * Passes this screen as the parent so the theme screen returns to it. init then runs again and
     * keeps the existing notebook.
     */
    private void openThemeMenu() {
        System.out.println("Opening theme menu...");
        Minecraft.getInstance().setScreen(new ThemeSelectionScreen(this));
    }

    /**
     * An empty result is not an error; it shows a message saying where to put the files. Otherwise
     * the imported notes are appended, the first one is selected, the list scrolls to the end and
     * the notebook is saved.
     */
    private void importNotes() {
        try {
            List<NotesStorage.Note> imported = NotesStorage.importNotes();
            if (imported.isEmpty()) {
                this.statusMessage = "Put note JSON files in config/InventoryNote/import";
                return;
            }

            this.notebook.notes.addAll(imported);
            this.notebook.selectedId = imported.getFirst().id;
            this.listOffset = Math.max(0, this.notebook.notes.size() - VISIBLE_ROWS);
            NotesStorage.save(this.notebook);
            this.statusMessage = "Imported " + imported.size() + " note(s)";
            buildWidgets();
        } catch (Exception exception) {
            this.statusMessage = "Could not import notes";
        }
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Fetched every frame, so a theme change shows as soon as this screen draws again.
        NotesTheme theme = NotesTheme.current();

        // Layers are drawn back to front: the dimmed backdrop, a frame 2 pixels larger than the
        // window, the background, a panel inset by 1, then the separators and the sidebar and
        // editor areas. Colors are ARGB.
        graphics.fill(0, 0, this.width, this.height, 0x90000000);
        graphics.fill(this.left - 2, this.top - 2, this.left + this.windowWidth + 2, this.top + this.windowHeight + 2, theme.outer());
        graphics.fill(this.left, this.top, this.left + this.windowWidth, this.top + this.windowHeight, theme.background());
        graphics.fill(this.left + 1, this.top + 1, this.left + this.windowWidth - 1, this.top + this.windowHeight - 1, theme.panel());

        graphics.fill(this.left + 2, this.top + 27, this.left + this.windowWidth - 2, this.top + 28, theme.border());
        graphics.fill(this.left + SIDEBAR_WIDTH, this.top + 29, this.left + SIDEBAR_WIDTH + 1, this.top + this.windowHeight - 41, theme.border());
        graphics.fill(this.left + 5, this.top + 45, this.left + SIDEBAR_WIDTH - 5, this.top + this.windowHeight - 43, theme.sidebar());
        graphics.fill(this.left + SIDEBAR_WIDTH + 10, this.top + 61, this.left + this.windowWidth - 10, this.top + this.windowHeight - 43, theme.editor());

        graphics.drawString(this.font, Component.literal("📓 Inventory Notes"), this.left + 14, this.top + 11, theme.title(), false);
        graphics.drawString(this.font, Component.literal("Notes"), this.left + 10, this.top + 34, theme.text(), false);

        // Range counter. For example, offset 2 with 10 notes reads 3-10 / 10.
        graphics.drawString(this.font, Component.literal((this.listOffset + 1) + "-" + Math.min(this.notebook.notes.size(), this.listOffset + VISIBLE_ROWS)
                + " / " + this.notebook.notes.size()), this.left + 10, this.top + this.windowHeight - 50, 0xFFAAAAAA, false);

        if (!this.statusMessage.isEmpty()) {
            graphics.drawString(this.font, Component.literal(this.statusMessage), this.left + SIDEBAR_WIDTH + 14, this.top + 31, 0xFFAAAAAA, false);
        }

        // Widgets are drawn last so they sit on top of the filled panels.
        super.render(graphics, mouseX, mouseY, partialTick);
    }

    /**
     * Saves the notebook whenever the screen closes, including by Escape.
     */
    @Override
    public void onClose() {
        save();
        super.onClose();
    }

}
