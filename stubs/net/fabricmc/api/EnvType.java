// Sustituto de EnvType de Fabric Loader.
package net.fabricmc.api;

public enum EnvType { CLIENT, SERVER }
