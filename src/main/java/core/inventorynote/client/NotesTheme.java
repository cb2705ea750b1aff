/*
 * Holds the eight ARGB colors that NotesScreen paints with, chosen from the theme name that
 * ModSettings returns. Each component names the area of the window it fills or the text it colors.
 */
package core.inventorynote.client;

public record NotesTheme(int outer, int background, int panel, int border, int sidebar, int editor, int title, int text) {

    public static NotesTheme current() {
        // Built fresh on each call, so a changed setting shows on the next render without any
        // cache to clear.
        String theme = ModSettings.getTheme();

        return switch (theme) {
            case "green" -> new NotesTheme(0xA0000000, 0xFF132219, 0xFF25422D, 0xFF5A8E64, 0xFF193020, 0xFF102015, 0xFFD9F5D3, 0xFFE2F2DE);
            case "blue" -> new NotesTheme(0xA0000000, 0xFF17202B, 0xFF293A50, 0xFF5B86B5, 0xFF1C2C3D, 0xFF111C29, 0xFFD7EBFF, 0xFFE3EDFA);
            case "purple" -> new NotesTheme(0xA0000000, 0xFF21182A, 0xFF3A2A4B, 0xFF916AB3, 0xFF2C2039, 0xFF1A1322, 0xFFF0D9FF, 0xFFF0E4F8);
            case "pink" -> new NotesTheme(0xA0000000, 0xFF2A1A2A, 0xFF4A2A3A, 0xFFE890B0, 0xFF3A1A2A, 0xFF2A0A1A, 0xFFFFD0E8, 0xFFFFE8F0);
            case "sunset" -> new NotesTheme(0xA0000000, 0xFF2A1A1A, 0xFF4A2A2A, 0xFFE87070, 0xFF3A1A1A, 0xFF2A0A0A, 0xFFFFD0D0, 0xFFFFE8E8);
            // Covers dark and any name not listed, such as a hand-edited value in the settings
            // file.
            default -> new NotesTheme(0xA0000000, 0xFF1B1B21, 0xFF2B2B33, 0xFF555565, 0xFF202027, 0xFF15151A, 0xFFF2E8C9, 0xFFE8E8E8);
        };
    }
}
