// Sustituto de ModInitializer de Fabric Loader: entrada "main" de un mod.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
