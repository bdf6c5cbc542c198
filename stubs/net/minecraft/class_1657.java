// Sustituto de PlayerEntity (class_1657) de Minecraft 1.21.1.
package net.minecraft;

public class class_1657 {
    public class_1703 field_7512;
}
