// Sustituto de ClientPlayerEntity (class_746) de Minecraft 1.21.1.
package net.minecraft;

public class class_746 extends class_1657 {
}
