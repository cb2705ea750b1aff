/*
 * Registers a /theme command through the NeoForge command event for the client side. Each theme
 * literal stores that name through ModSettings, which writes it to disk, and then replies with a
 * confirmation. The menu literal opens the theme selection screen without a parent. NotesTheme
 * reads the stored name back on the next frame of the notes window.
 */
package core.inventorynote.client;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class ThemeCommand {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // There is one literal branch per theme plus menu. A word after /theme that is not listed
        // is rejected by Brigadier before any handler runs, and a bare /theme has no executes of
        // its own.
        dispatcher.register(
            Commands.literal("theme")
                .then(Commands.literal("dark")
                    .executes(ThemeCommand::setDark))
                .then(Commands.literal("green")
                    .executes(ThemeCommand::setGreen))
                .then(Commands.literal("blue")
                    .executes(ThemeCommand::setBlue))
                .then(Commands.literal("purple")
                    .executes(ThemeCommand::setPurple))
                .then(Commands.literal("pink")
                    .executes(ThemeCommand::setPink))
                .then(Commands.literal("sunset")
                    .executes(ThemeCommand::setSunset))
                .then(Commands.literal("menu")
                    .executes(ThemeCommand::openMenu))
        );
    }

    /**
     * Every set handler follows the same steps: store the name, send a success message built
     * lazily by the supplier, and return 1, which Brigadier takes as the command's result count.
     */
    private static int setDark(CommandContext<CommandSourceStack> context) {
        ModSettings.setTheme("dark");
        context.getSource().sendSuccess(() -> Component.literal("Theme set to Dark"), true);
        return 1;
    }

    private static int setGreen(CommandContext<CommandSourceStack> context) {
        ModSettings.setTheme("green");
        context.getSource().sendSuccess(() -> Component.literal("Theme set to Green"), true);
        return 1;
    }

    private static int setBlue(CommandContext<CommandSourceStack> context) {
        ModSettings.setTheme("blue");
        context.getSource().sendSuccess(() -> Component.literal("Theme set to Blue"), true);
        return 1;
    }

    private static int setPurple(CommandContext<CommandSourceStack> context) {
        ModSettings.setTheme("purple");
        context.getSource().sendSuccess(() -> Component.literal("Theme set to Purple"), true);
        return 1;
    }

    private static int setPink(CommandContext<CommandSourceStack> context) {
        ModSettings.setTheme("pink");
        context.getSource().sendSuccess(() -> Component.literal("Theme set to Pink"), true);
        return 1;
    }

    private static int setSunset(CommandContext<CommandSourceStack> context) {
        ModSettings.setTheme("sunset");
        context.getSource().sendSuccess(() -> Component.literal("Theme set to Sunset"), true);
        return 1;
    }

    /**
     * With a null parent, the Back button and every theme button pass null to setScreen, which
     * closes the menu and returns to the game.
     */
    private static int openMenu(CommandContext<CommandSourceStack> context) {
        Minecraft.getInstance().setScreen(new ThemeSelectionScreen(null));
        context.getSource().sendSuccess(() -> Component.literal("Opening theme menu..."), true);
        return 1;
    }
}
