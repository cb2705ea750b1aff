// Stand-in for the game (Minecraft).
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * A screen with widgets in the order they were added; a click goes to the first active one under
 * the mouse and focuses it.
 */
public abstract class Screen {

    protected final Component title;
    public int width;
    public int height;
    protected Font font;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    private AbstractWidget focused;

    protected Screen(Component title) {
        this.title = title;
    }

    public Component getTitle() {
        return this.title;
    }

    public final void init(Minecraft minecraft, int width, int height) {
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        clearWidgets();
        init();
        NeoForge.post(new ScreenEvent.Init.Post(this));
    }

    protected void init() {
    }

    protected void clearWidgets() {
        this.widgets.clear();
    }

    public <T extends AbstractWidget> T addRenderableWidget(T widget) {
        this.widgets.add(widget);
        return widget;
    }

    public List<AbstractWidget> children() {
        return this.widgets;
    }

    protected void setInitialFocus(AbstractWidget widget) {
        this.focused = widget;
    }

    public AbstractWidget getFocused() {
        return this.focused;
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // A copy, because a click may rebuild the widgets.
        for (AbstractWidget widget : List.copyOf(this.widgets)) {
            if (widget.mouseClicked(mouseX, mouseY, button)) {
                this.focused = widget;
                return true;
            }
        }
        return false;
    }

    public boolean mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Always false here; the game's screen passes the scroll to the child under the mouse.
        return false;
    }

    // The stand-in renderer prints each widget on a line of its own.
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.widgets.forEach(System.out::println);
    }

    public void onClose() {
        Minecraft.getInstance().setScreen(null);
    }
}
