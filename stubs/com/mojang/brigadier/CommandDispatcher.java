// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

/**
 * Holds the registered command trees and runs the literal path that was typed.
 */
public class CommandDispatcher<S> {

    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) {
        this.root.then(command);
    }

    public int execute(String input, S source) {
        LiteralArgumentBuilder<S> node = this.root;
        for (String word : input.trim().split(" +")) {
            node = node == null ? null : node.getChild(word);
        }
        // Brigadier throws its checked CommandSyntaxException here; this stub throws
        // IllegalArgumentException instead.
        if (node == null || node.getCommand() == null) {
            throw new IllegalArgumentException("Unknown or incomplete command: /" + input);
        }
        return node.getCommand().run(new CommandContext<>(source));
    }
}
