// Sustituto de Screen (class_437) de Minecraft 1.21.1, con el AFTER_INIT que Fabric API añade a su init.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public class class_437 {
    public final List<class_339> widgets = new ArrayList<>();
    public int field_22789;
    public int field_22790;

    public void method_25423(class_310 client, int width, int height) {
        field_22789 = width;
        field_22790 = height;
        init();
        ScreenEvents.AFTER_INIT.invoker().afterInit(client, this, width, height);
    }

    protected void init() {
    }
}
