/*
 * Fabric's common entry point, which only logs a start message, and the holder of MOD_ID and the
 * LOGGER that the client and helper classes share.
 */
package prinolin.smartchestutils;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmartChestUtils implements ModInitializer {
    public static final String MOD_ID = "smartchestutils";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("[SmartChestUtils] Mod inicializado - Por Autor Ejemplo");
    }
}
