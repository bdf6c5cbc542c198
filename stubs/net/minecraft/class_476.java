// Sustituto de GenericContainerScreen (class_476) de Minecraft 1.21.1.
package net.minecraft;

public class class_476 extends class_465<class_1707> {
    public class_476(class_1707 handler) {
        super(handler);
        backgroundHeight = 114 + handler.method_17388() * 18;
    }
}
