// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

/**
 * What a command node runs; the result counts the successful executions.
 */
public interface Command<S> {

    int run(CommandContext<S> context);
}
