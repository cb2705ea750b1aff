// Stand-in for the game (Minecraft).
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/**
 * A widget with bounds and a message that takes clicks while active.
 */
public abstract class AbstractWidget {

    public boolean active = true;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public Component getMessage() {
        return this.message;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    /**
     * The button number is ignored here, while the game's widget by default takes only the left
     * button and also checks that it is visible.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (!this.active || mouseX < this.x || mouseY < this.y || mouseX >= this.x + this.width || mouseY >= this.y + this.height) {
            return false;
        }
        onClick(mouseX, mouseY);
        return true;
    }

    public void onClick(double mouseX, double mouseY) {
    }

    // The line the stand-in renderer prints for this widget.
    @Override
    public String toString() {
        return getClass().getSimpleName() + " \"" + this.message.getString() + "\" " + this.x + "," + this.y + " "
                + this.width + "x" + this.height + (this.active ? "" : " disabled");
    }
}
