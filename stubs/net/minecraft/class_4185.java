// Sustituto de ButtonWidget (class_4185) de Minecraft 1.21.1; el dibujo queda para cada subclase.
package net.minecraft;

public abstract class class_4185 extends class_339 {
    public static final class_7841 field_40754 = new class_7841() { };
    private final class_4241 onPress;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress,
                         class_7841 narrationSupplier) {
        // The narration supplier is ignored here; the game keeps it for narration.
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public void method_25306() {
        onPress.onPress(this);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public interface class_7841 {
    }
}
