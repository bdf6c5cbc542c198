/*
 * A client-only button that draws a region of a texture sheet instead of text and shows its
 * message as a tooltip; while the button is hovered, the region moves down by the hover offset.
 */
package prinolin.smartchestutils.client.widget;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_7919;

/**
 * Botón que dibuja un sprite de una textura en lugar de un texto.
 * El mensaje del botón se muestra como tooltip.
 */
@Environment(EnvType.CLIENT)
public class IconButtonWidget extends class_4185 {

    private final int u;
    private final int v;
    private final int hoveredVOffset; // desplazamiento en V del sprite con el ratón encima
    private final class_2960 texture;
    private final int textureWidth;
    private final int textureHeight;

    public IconButtonWidget(int x, int y, int width, int height, int u, int v, int hoveredVOffset,
                            class_2960 texture, int textureWidth, int textureHeight,
                            class_2561 message, class_4185.class_4241 onPress) {
        super(x, y, width, height, message, onPress, field_40754);
        this.u = u;
        this.v = v;
        this.hoveredVOffset = hoveredVOffset;
        this.texture = texture;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
        // The tooltip carries the message, since the render draws no text.
        this.method_47400(class_7919.method_47407(message));
    }

    @Override
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // With v 0 and offset 17, a hovered button samples from v 17.
        int spriteV = this.method_49606() ? v + hoveredVOffset : v;
        // The region matches the button's width and height; the sheet size scales the UVs.
        context.method_25290(texture, this.method_46426(), this.method_46427(), u, spriteV,
                this.field_22758, this.field_22759, textureWidth, textureHeight);
    }
}
