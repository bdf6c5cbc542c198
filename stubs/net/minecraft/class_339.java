// Sustituto de ClickableWidget (class_339) de Minecraft 1.21.1.
package net.minecraft;

public abstract class class_339 {
    public final class_2561 message;
    public class_7919 tooltip;
    public int field_22758;
    public int field_22759;
    private final int x;
    private final int y;
    private boolean hovered;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public boolean method_49606() {
        return hovered;
    }

    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }

    // render: marca si el ratón está encima y dibuja el widget
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Unlike the game, there is no visibility check here and no tooltip is drawn.
        hovered = mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
        method_48579(context, mouseX, mouseY, delta);
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);
}
