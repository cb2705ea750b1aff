// Stand-in for the game (Minecraft).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * The player's inventory; the stand-in draws no slots.
 */
public class InventoryScreen extends Screen {

    public InventoryScreen() {
        super(Component.literal("Inventory"));
    }
}
