// Sustituto de Item (class_1792) de Minecraft 1.21.1.
package net.minecraft;

public class class_1792 {
    // getRawId: su número en el registro de items
    public static int method_7880(class_1792 item) {
        return class_7923.field_41178.getRawId(item);
    }
}
