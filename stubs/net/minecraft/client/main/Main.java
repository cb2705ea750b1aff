// Stand-in for the game (Minecraft) and its NeoForge loader: the start.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;
import java.util.stream.Stream;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.commands.CommandSourceStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * Loads the mod as the loader does, then plays the player's part from the lines typed on
 * standard input and prints the open screen after each.
 */
public final class Main {

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        // Text and labels hold emoji, so the lines go out as UTF-8 whatever the locale.
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        Minecraft minecraft = new Minecraft(new File(args.length == 2 && args[0].equals("--gameDir") ? args[1] : "."));
        loadMod(minecraft.gameDirectory.toPath().resolve("config"));
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        NeoForge.post(new RegisterCommandsEvent(dispatcher));

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            System.out.println("> " + line);
            try {
                play(minecraft, dispatcher, line.strip());
            } catch (RuntimeException exception) {
                System.out.println("error: " + exception.getMessage());
            }
            Screen screen = minecraft.screen;
            if (screen == null) {
                System.out.println("no screen is open");
            } else {
                System.out.println("screen " + screen.getClass().getSimpleName() + " \"" + screen.getTitle().getString() + "\"");
                // Drawn once per typed line with the mouse at 0,0 and no partial tick, where the
                // game redraws every frame.
                screen.render(new GuiGraphics(), 0, 0, 0.0F);
            }
        }
    }

    // Builds the @Mod class of the mods.toml's id and registers the client subscribers beside it.
    private static void loadMod(Path configDirectory) throws Exception {
        ClassLoader loader = Main.class.getClassLoader();
        URL modsToml = loader.getResource("META-INF/neoforge.mods.toml");
        // The toml's key = "value" lines read as properties.
        Properties modsProperties = new Properties();
        // The loader parses this file as TOML; read as properties, only single key = value lines
        // survive, and the quotes are stripped below.
        modsProperties.load(modsToml.openStream());
        String modId = modsProperties.getProperty("modId").replace("\"", "");
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, loader);
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) {
                    // The loader accepts constructors taking any mix of event bus, container and
                    // dist; this stub finds only one taking just a ModContainer.
                    type.getConstructor(ModContainer.class).newInstance(new ModContainer(modId, configDirectory));
                }
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                    NeoForge.register(type);
                }
            }
        }
    }

    private static void play(Minecraft minecraft, CommandDispatcher<CommandSourceStack> dispatcher, String line) {
        String[] words = line.split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        Screen screen = minecraft.screen;
        switch (words[0]) {
            case "inventory" -> minecraft.setScreen(new InventoryScreen());
            case "click" -> click(screen, rest);
            case "type" -> ((EditBox) screen.getFocused()).insertText(rest);
            case "backspace" -> ((EditBox) screen.getFocused()).deleteChars(rest.isEmpty() ? 1 : Integer.parseInt(rest));
            case "scroll" -> {
                double[] numbers = Stream.of(rest.split(" ")).mapToDouble(Double::parseDouble).toArray();
                screen.mouseScrolled(numbers[0], numbers[1], 0.0D, numbers[2]);
            }
            case "esc" -> screen.onClose();
            // Any other line is a command, typed with or without its slash.
            default -> dispatcher.execute(line.replaceFirst("^/", ""), new CommandSourceStack());
        }
    }

    /**
     * A left click at the point, or at the centre of the first widget with that label.
     */
    private static void click(Screen screen, String target) {
        if (target.matches("\\d+ \\d+")) {
            String[] point = target.split(" ");
            screen.mouseClicked(Integer.parseInt(point[0]), Integer.parseInt(point[1]), 0);
            return;
        }
        AbstractWidget widget = screen.children().stream()
                .filter(candidate -> candidate.getMessage().getString().equals(target))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no widget labelled " + target));
        screen.mouseClicked(widget.getX() + widget.getWidth() / 2.0D, widget.getY() + widget.getHeight() / 2.0D, 0);
    }
}
