// Stand-in for the game (Minecraft).
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/**
 * A one-line text box. Its value keeps to the maximum length, 32 until set, and every change is
 * handed to the responder.
 */
public class EditBox extends AbstractWidget {

    private String value = "";
    private int maxLength = 32;
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    public void setValue(String value) {
        this.value = value.length() > this.maxLength ? value.substring(0, this.maxLength) : value;
        if (this.responder != null) {
            this.responder.accept(this.value);
        }
    }

    public String getValue() {
        return this.value;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        if (this.value.length() > maxLength) {
            setValue(this.value);
        }
    }

    public void setResponder(Consumer<String> responder) {
        this.responder = responder;
    }

    // The stand-in's cursor stays at the end of the text.
    public void insertText(String text) {
        setValue(this.value + text);
    }

    public void deleteChars(int count) {
        setValue(this.value.substring(0, Math.max(0, this.value.length() - count)));
    }

    @Override
    public String toString() {
        return super.toString() + " = \"" + this.value + "\"";
    }
}
