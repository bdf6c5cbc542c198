// Sustituto de MinecraftClient (class_310) de Minecraft 1.21.1.
package net.minecraft;

public class class_310 {
    public class_636 field_1761;
    public class_746 field_1724;

    // setScreen: el handler de la pantalla pasa a ser el del jugador, y se inicia al tamaño por defecto
    public void method_1507(class_437 screen) {
        if (screen instanceof class_465<?> handled && field_1724 != null) {
            field_1724.field_7512 = handled.method_17577();
        }
        // The size is fixed at 427x240; Minecraft uses the window's scaled size.
        screen.method_25423(this, 427, 240);
    }
}
