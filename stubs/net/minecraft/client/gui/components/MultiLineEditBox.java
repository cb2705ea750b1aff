// Stand-in for the game (Minecraft).
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/**
 * A text area; in the stand-in it edits as the one-line box does, under a character limit.
 */
public class MultiLineEditBox extends EditBox {

    private MultiLineEditBox(Font font, int x, int y, int width, int height, Component message) {
        super(font, x, y, width, height, message);
        setMaxLength(Integer.MAX_VALUE);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void setCharacterLimit(int limit) {
        setMaxLength(limit);
    }

    public void setValueListener(Consumer<String> listener) {
        setResponder(listener);
    }

    /**
     * Collects the place of the text area; the stand-in draws no placeholder, colour or background.
     */
    public static final class Builder {

        private int x;
        private int y;

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        public Builder setPlaceholder(Component placeholder) {
            return this;
        }

        public Builder setTextColor(int textColor) {
            return this;
        }

        public Builder setShowBackground(boolean showBackground) {
            return this;
        }

        public MultiLineEditBox build(Font font, int width, int height, Component message) {
            return new MultiLineEditBox(font, this.x, this.y, width, height, message);
        }
    }
}
