package core.inventorynote;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Assertions;

/**
 * Runs the stand-in game in a JVM of its own, so that each run loads the mod afresh.
 */
public final class Game {

    private Game() {
    }

    /**
     * Types the lines and returns what the game printed after each.
     */
    public static List<String> play(Path gameDirectory, String... lines) throws IOException, InterruptedException {
        // The same JDK and class path as the test, so the child JVM sees the game classes and the
        // mod classes.
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main", "--gameDir", gameDirectory.toString())
                .redirectErrorStream(true)
                .start();
        // Closing standard input ends the game's read loop; without it readAllBytes below would
        // wait forever.
        try (OutputStream input = game.getOutputStream()) {
            input.write((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        // All output is read before waitFor, so a full pipe cannot block the child.
        String output = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        game.waitFor();
        // Each frame starts with the echoed line; what stands before the first is the start's.
        List<String> frames = Arrays.asList(("\n" + output).split("\n> "));
        // The leading newline lets the first echo split too; dropping index 0 removes the start
        // output, so frame i belongs to line i.
        return frames.subList(1, frames.size());
    }

    /**
     * Fails, showing the frame, unless it holds every part.
     */
    public static void assertShows(String frame, String... parts) {
        for (String part : parts) {
            Assertions.assertTrue(frame.contains(part), () -> "no " + part + " in\n" + frame);
        }
    }
}
