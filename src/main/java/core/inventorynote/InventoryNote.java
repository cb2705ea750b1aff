package core.inventorynote;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

/**
 * Entry class that the loader builds for the mod id; it registers the client config.
 */
@Mod("inventorynote")
public final class InventoryNote {

    public InventoryNote(ModContainer container) {
        // Registered as CLIENT, the file is config/inventorynote-client.toml, which the start test
        // reads.
        container.registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC);
    }
}
