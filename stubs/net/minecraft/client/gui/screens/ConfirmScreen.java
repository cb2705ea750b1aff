// Stand-in for the game (Minecraft).
package net.minecraft.client.gui.screens;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/**
 * Asks a yes-or-no question and calls back true or false; a JDK type stands for the game's
 * boolean consumer, and the stand-in start prints the title, not the message.
 */
public class ConfirmScreen extends Screen {

    private final Consumer<Boolean> callback;
    private final Component yesButton;
    private final Component noButton;

    public ConfirmScreen(Consumer<Boolean> callback, Component title, Component message, Component yesButton, Component noButton) {
        super(title);
        this.callback = callback;
        this.yesButton = yesButton;
        this.noButton = noButton;
    }

    @Override
    protected void init() {
        this.addRenderableWidget(Button.builder(this.yesButton, ignored -> this.callback.accept(true))
                .bounds(this.width / 2 - 155, this.height / 6 + 96, 150, 20).build());
        this.addRenderableWidget(Button.builder(this.noButton, ignored -> this.callback.accept(false))
                .bounds(this.width / 2 + 5, this.height / 6 + 96, 150, 20).build());
    }
}
