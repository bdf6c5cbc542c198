// Sustituto de ClientPlayerInteractionManager (class_636) de Minecraft 1.21.1.
package net.minecraft;

public class class_636 {
    // clickSlot: el handler actual del jugador ejecuta el click si el syncId coincide
    public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_1657 player) {
        class_1703 handler = player.field_7512;
        // This runs locally only; Minecraft also sends the click to the server.
        if (handler != null && handler.field_7763 == syncId) {
            handler.method_7593(slotId, button, actionType, player);
        }
    }
}
