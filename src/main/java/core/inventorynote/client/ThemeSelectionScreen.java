/*
 * Shows one button per theme in a centered column, plus a Back button. Picking a theme saves it
 * through ModSettings and returns to the screen that opened this one, or to the game when that was
 * null.
 */
package core.inventorynote.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ThemeSelectionScreen extends Screen {

    /**
     * Parallel arrays: THEME_NAMES[i] labels the button that stores THEMES[i], so both must keep
     * the same order and length.
     */
    private static final String[] THEMES = {"dark", "green", "blue", "purple", "pink", "sunset"};
    private static final String[] THEME_NAMES = {"Dark", "Green", "Blue", "Purple", "Pink", "Sunset"};

    private final Screen parent;

    public ThemeSelectionScreen(Screen parent) {
        super(Component.literal("Theme Selection"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        int buttonWidth = 200;
        int buttonHeight = 20;
        // Buttons are spaced 25 pixels apart, starting 40 pixels above center. With six themes,
        // Back sits at startY + 160.
        int startY = this.height / 2 - 40;
        int centerX = this.width / 2 - buttonWidth / 2;

        for (int i = 0; i < THEMES.length; i++) {
            final String theme = THEMES[i];
            Button button = Button.builder(Component.literal(THEME_NAMES[i]), btn -> {
                ModSettings.setTheme(theme);
                // Return to parent screen
                Minecraft.getInstance().setScreen(this.parent);
            })
                .bounds(centerX, startY + i * 25, buttonWidth, buttonHeight)
                .build();

            // The current theme's button is disabled, which marks it and keeps it from being
            // picked again.
            if (theme.equals(ModSettings.getTheme())) {
                button.active = false; // Show current theme as selected
            }

            this.addRenderableWidget(button);
        }

        // Return to parent screen
        this.addRenderableWidget(Button.builder(Component.literal("Back"), btn -> Minecraft.getInstance().setScreen(this.parent))
            .bounds(centerX, startY + THEMES.length * 25 + 10, buttonWidth, buttonHeight)
            .build());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.fill(0, 0, this.width, this.height, 0x90000000);

        // The title sits 20 pixels above the first button.
        guiGraphics.drawCenteredString(this.font, this.title, this.width / 2, this.height / 2 - 60, 0xFFFFFF);

        super.render(guiGraphics, mouseX, mouseY, partialTick);
    }
}
