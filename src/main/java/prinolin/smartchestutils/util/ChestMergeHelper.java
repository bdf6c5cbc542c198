/*
 * Sends click actions through client.field_1761 to move player-slot stacks whose item already
 * appears in the container. performMerge first gathers the set of method_7909 items from the first
 * method_17388() * 9 slots. It then walks the remaining slots and issues one field_7794 click for
 * each matching stack. No slot is written directly, so the result depends entirely on how those
 * clicks are handled.
 */
package prinolin.smartchestutils.util;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;

import prinolin.smartchestutils.SmartChestUtils;

/**
 * Mueve todos los items del inventario del jugador que ya están en el cofre.
 */
public class ChestMergeHelper {

    public static void performMerge(class_310 client, class_1707 handler) {
        // Every click below needs both field_1761 and field_1724, so the merge stops before
        // reading any slot if either is null.
        if (client.field_1761 == null || client.field_1724 == null) {
            SmartChestUtils.LOGGER.warn("[SmartChestUtils] No se puede ejecutar merge: cliente no listo");
            return;
        }

        int chestSlots = handler.method_17388() * 9; // Slots del cofre
        int totalSlots = handler.field_7761.size();

        SmartChestUtils.LOGGER.info("[SmartChestUtils] Merge: {} slots de cofre, {} slots totales", chestSlots, totalSlots);

        // Recolecta los tipos de items del cofre
        Set<class_1792> itemsInChest = new HashSet<>();
        for (int i = 0; i < chestSlots; i++) {
            class_1735 slot = handler.method_7611(i);
            class_1799 stack = slot.method_7677();

            if (!stack.method_7960()) {
                itemsInChest.add(stack.method_7909());
                SmartChestUtils.LOGGER.debug("[SmartChestUtils] Item en cofre: {}", stack.method_7909());
            }
        }

        // With no item types in the container, no player stack could match, so the player slots
        // are never scanned.
        if (itemsInChest.isEmpty()) {
            SmartChestUtils.LOGGER.info("[SmartChestUtils] Cofre vacío, no hay nada que mergear");
            return;
        }

        SmartChestUtils.LOGGER.info("[SmartChestUtils] Items únicos en cofre: {}", itemsInChest.size());

        // Mueve desde el inventario del jugador los items que ya existen en el cofre
        int itemsMoved = 0;
        // With 27 container slots and 63 in total, indices 27 to 62 are checked. Each slot is read
        // fresh, after any earlier click.
        for (int playerSlotIndex = chestSlots; playerSlotIndex < totalSlots; playerSlotIndex++) {
            class_1735 playerSlot = handler.method_7611(playerSlotIndex);
            class_1799 playerStack = playerSlot.method_7677();

            if (!playerStack.method_7960() && itemsInChest.contains(playerStack.method_7909())) {
                SmartChestUtils.LOGGER.debug("[SmartChestUtils] Moviendo {} desde slot {}",
                        playerStack.method_7909(), playerSlotIndex);

                // Shift + click para mover automáticamente al cofre
                client.field_1761.method_2906(
                        handler.field_7763, playerSlotIndex, 0,
                        class_1713.field_7794,
                        client.field_1724
                );
                // Counts clicks sent, not items actually moved.
                itemsMoved++;
            }
        }

        SmartChestUtils.LOGGER.info("[SmartChestUtils] Merge completado - {} stacks movidos", itemsMoved);
    }
}
