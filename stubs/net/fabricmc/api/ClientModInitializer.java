// Sustituto de ClientModInitializer de Fabric Loader: entrada "client" de un mod.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
