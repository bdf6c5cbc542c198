// Sustituto de DrawContext (class_332) de Minecraft 1.21.1: escribe lo que dibuja y falla si la textura no existe.
package net.minecraft;

public class class_332 {
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height,
                             int textureWidth, int textureHeight) {
        // This throws; Minecraft draws its missing-texture pattern instead.
        if (class_332.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) {
            throw new IllegalStateException("Textura no encontrada: " + texture);
        }
        System.out.println("  drawTexture " + texture + " (" + (int) u + ", " + (int) v + ")");
    }
}
