/*
 * Reorders the first method_17388() * 9 slots of the handler only by sending field_7790 clicks
 * through client.field_1761. performSort runs consolidateStacks first, then snapshots the
 * non-empty stacks and sorts them by registry id string and descending method_7947. It then passes
 * the sorted list to reorderChest, which brings each wanted stack into place with findItemSlot and
 * either moveItem or swapSlots. Each step reads slot and cursor state fresh after the earlier
 * clicks, so the calls must run in this order.
 */
package prinolin.smartchestutils.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_7923;

import prinolin.smartchestutils.SmartChestUtils;

/**
 * Solo ordena los items dentro del contenedor por tipo de item (id) y luego por cantidad (stack size),
 * dejando los vacíos al final.
 */
public class ChestSortHelper {

    public static void performSort(class_310 client, class_1707 handler) {
        if (client.field_1761 == null || client.field_1724 == null) {
            SmartChestUtils.LOGGER.warn("[SmartChestUtils] No se puede ejecutar sort: cliente no listo");
            return;
        }

        int chestSlots = handler.method_17388() * 9;
        SmartChestUtils.LOGGER.info("[SmartChestUtils] Sort: procesando {} slots de cofre", chestSlots);

        // Consolidation runs before the snapshot, so the sorted list reflects the stacks as they
        // stand after it.
        consolidateStacks(client, handler, chestSlots);

        List<class_1799> items = new ArrayList<>();
        for (int i = 0; i < chestSlots; i++) {
            class_1799 stack = handler.method_7611(i).method_7677();
            if (!stack.method_7960()) {
                items.add(stack.method_7972());
            }
        }

        if (items.isEmpty()) {
            SmartChestUtils.LOGGER.info("[SmartChestUtils] Cofre vacío, nada que ordenar");
            return;
        }

        SmartChestUtils.LOGGER.info("[SmartChestUtils] Ordenando {} stacks", items.size());
        // Ids compare as strings, so "a:b" sorts before "a:c". Equal ids then put the larger
        // method_7947 first.
        items.sort(Comparator
                .comparing((class_1799 stack) -> getItemId(stack))
                .thenComparing(class_1799::method_7947, Comparator.reverseOrder())
        );

        reorderChest(client, handler, items, chestSlots);

        SmartChestUtils.LOGGER.info("[SmartChestUtils] Sort completado");
    }

    private static void consolidateStacks(class_310 client, class_1707 handler, int chestSlots) {
        SmartChestUtils.LOGGER.debug("[SmartChestUtils] Consolidando stacks...");
        for (int i = 0; i < chestSlots; i++) {
            class_1799 stack = handler.method_7611(i).method_7677();
            if (stack.method_7960()) continue;

            // Only stacks below their method_7914 value are handled. The slot is clicked, then
            // later slots whose stacks pass method_31577 against the cursor stack are clicked
            // until method_7960 holds for the cursor, and a last click on slot i follows.
            if (stack.method_7947() < stack.method_7914()) {
                // Primer click: recoger el stack incompleto
                client.field_1761.method_2906(handler.field_7763, i, 0, class_1713.field_7790, client.field_1724);

                // Segundos clicks: completar con el cursor los stacks iguales del cofre
                for (int j = i + 1; j < chestSlots && !handler.method_34255().method_7960(); j++) {
                    if (class_1799.method_31577(handler.method_7611(j).method_7677(), handler.method_34255())) {
                        client.field_1761.method_2906(handler.field_7763, j, 0, class_1713.field_7790, client.field_1724);
                    }
                }

                // Tercer click: volver a dejar lo del cursor en el mismo slot
                client.field_1761.method_2906(handler.field_7763, i, 0, class_1713.field_7790, client.field_1724);
            }
        }
    }

    private static void reorderChest(class_310 client, class_1707 handler,
                                     List<class_1799> sortedItems, int chestSlots) {
        // targetSlot only runs up to the number of non-empty stacks, which is at most chestSlots,
        // so later slots are never clicked here.
        for (int targetSlot = 0; targetSlot < sortedItems.size(); targetSlot++) {
            class_1799 desired = sortedItems.get(targetSlot);
            class_1799 currentInTarget = handler.method_7611(targetSlot).method_7677();

            if (!currentInTarget.method_7960() &&
                    class_1799.method_31577(currentInTarget, desired) &&
                    currentInTarget.method_7947() == desired.method_7947()) {
                continue; // ya en el lugar correcto
            }

            // The search starts at targetSlot, so stacks already placed in lower slots are never
            // picked again.
            int sourceSlot = findItemSlot(handler, desired, targetSlot, chestSlots);
            if (sourceSlot == -1) continue;

            // An empty target gets the two clicks of moveItem. An occupied one goes to swapSlots,
            // which may click the source a third time.
            if (currentInTarget.method_7960()) {
                moveItem(client, handler, sourceSlot, targetSlot);
            } else {
                swapSlots(client, handler, sourceSlot, targetSlot);
            }
        }
    }

    private static int findItemSlot(class_1707 handler, class_1799 target, int startSlot, int chestSlots) {
        // Returns the first slot from startSlot onward whose stack passes method_31577 against
        // target with an equal method_7947, or -1 when none does.
        for (int i = startSlot; i < chestSlots; i++) {
            class_1799 stack = handler.method_7611(i).method_7677();
            if (!stack.method_7960() && class_1799.method_31577(stack, target) &&
                    stack.method_7947() == target.method_7947()) {
                return i;
            }
        }
        return -1;
    }

    private static void moveItem(class_310 client, class_1707 handler, int fromSlot, int toSlot) {
        client.field_1761.method_2906(handler.field_7763, fromSlot, 0,
                class_1713.field_7790, client.field_1724);
        client.field_1761.method_2906(handler.field_7763, toSlot, 0,
                class_1713.field_7790, client.field_1724);
    }

    private static void swapSlots(class_310 client, class_1707 handler, int fromSlot, int toSlot) {
        client.field_1761.method_2906(handler.field_7763, fromSlot, 0,
                class_1713.field_7790, client.field_1724);
        client.field_1761.method_2906(handler.field_7763, toSlot, 0,
                class_1713.field_7790, client.field_1724);
        // Without this third click, anything still on the cursor after the second click would stay
        // there while the next target is handled.
        if (!handler.method_34255().method_7960()) {
            client.field_1761.method_2906(handler.field_7763, fromSlot, 0,
                    class_1713.field_7790, client.field_1724);
        }
    }

    private static String getItemId(class_1799 stack) {
        // The id comes from class_7923.field_41178.method_10221 as a string and is the primary
        // sort key in performSort.
        return class_7923.field_41178.method_10221(stack.method_7909()).toString();
    }
}
