// Stand-in for the game (Minecraft).
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/**
 * A labelled button that runs its action when clicked while active.
 */
public class Button extends AbstractWidget {

    private final OnPress onPress;

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static Builder builder(Component message, OnPress onPress) {
        return new Builder(message, onPress);
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        this.onPress.onPress(this);
    }

    /**
     * The action a button runs.
     */
    public interface OnPress {

        void onPress(Button button);
    }

    /**
     * Collects a button's bounds.
     */
    public static final class Builder {

        private final Component message;
        private final OnPress onPress;
        /**
         * Unset bounds stay 0 here; the game's builder defaults to 150x20.
         */
        private int x;
        private int y;
        private int width;
        private int height;

        private Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder bounds(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        // The stand-in game has no mouse to rest on a button, so no tooltip is shown.
        public Builder tooltip(Tooltip tooltip) {
            return this;
        }

        public Button build() {
            return new Button(this.x, this.y, this.width, this.height, this.message, this.onPress);
        }
    }
}
