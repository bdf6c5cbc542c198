// Sustituto de Registries (class_7923) de Minecraft 1.21.1: solo el registro de items.
package net.minecraft;

public class class_7923 {
    public static final class_7922<class_1792> field_41178 = new class_7922<>(class_1792::new);
}
