// Sustituto de HandledScreen (class_465) de Minecraft 1.21.1; implementa él mismo HandledScreenAccessor, que en el juego añade Mixin desde smartchestutils.mixins.json.
package net.minecraft;

import prinolin.smartchestutils.mixin.HandledScreenAccessor;

public class class_465<T extends class_1703> extends class_437 implements HandledScreenAccessor {
    private final T handler;
    protected int x;
    protected int y;
    protected int backgroundWidth = 176;
    protected int backgroundHeight = 166;

    public class_465(T handler) {
        this.handler = handler;
    }

    public T method_17577() {
        return handler;
    }

    @Override
    protected void init() {
        x = (field_22789 - backgroundWidth) / 2;
        y = (field_22790 - backgroundHeight) / 2;
    }

    public int smartchestutils$getX() {
        return x;
    }

    public int smartchestutils$getY() {
        return y;
    }

    public int smartchestutils$getBackgroundWidth() {
        return backgroundWidth;
    }

    public int smartchestutils$getBackgroundHeight() {
        return backgroundHeight;
    }
}
