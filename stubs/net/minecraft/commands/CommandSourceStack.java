// Stand-in for the game (Minecraft).
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

/**
 * The player a command runs for; its replies are printed as chat lines.
 */
public class CommandSourceStack {

    /**
     * Ignores allowLogging, which the game uses to also notify operators.
     */
    public void sendSuccess(Supplier<Component> message, boolean allowLogging) {
        System.out.println("chat: " + message.get().getString());
    }
}
