package core.inventorynote.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;

/**
 * Adds the button that opens the notes window to the player's inventory screen.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public final class InventoryNotesButton {

    private InventoryNotesButton() {
    }

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        // Post fires for every screen once its widgets exist, so only the inventory gets the
        // button; at 640x360 it lands at 410,97, i.e. 88+2 right of centre and 166/2 above it.
        if (event.getScreen() instanceof InventoryScreen screen) {
            // The inventory panel is 176x166 and centred, so this places the button just right of
            // its top corner.
            event.addListener(Button.builder(Component.literal("📓"), ignored -> Minecraft.getInstance().setScreen(new NotesScreen()))
                    .bounds(screen.width / 2 + 90, screen.height / 2 - 83, 20, 20)
                    .build());
        }
    }
}
