// Sustituto de la anotación @Environment de Fabric Loader.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
