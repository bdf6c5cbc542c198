/*
 * Two container operations that work from the handler of a class_476 screen and write slot
 * contents directly with method_53512 instead of sending clicks. merge tops up each non-empty
 * container stack with matching stacks from the player slots, and sort rewrites every container
 * slot in a fixed order. Both rely on getContainerSize to split the handler's slot list into the
 * container part first and the player part after it.
 */
package prinolin.smartchestutils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_476;

public class SmartChestActions {
    
    // MERGE: Mueve items del inventario que coincidan con el contenedor
    public static void merge(class_476 screen) {
        class_1703 handler = screen.method_17577();
        int containerSize = getContainerSize(handler);
        // Player slots begin where the container slots end, so indices from containerSize up to
        // field_7761.size() - 1 belong to the player.
        int playerStart = containerSize;
        int playerEnd = handler.field_7761.size();

        for (int i = 0; i < containerSize; i++) {
            class_1735 chestSlot = handler.method_7611(i);
            class_1799 chestStack = chestSlot.method_7677();
            if (chestStack.method_7960()) continue;

            for (int j = playerStart; j < playerEnd; j++) {
                class_1735 playerSlot = handler.method_7611(j);
                class_1799 playerStack = playerSlot.method_7677();

                // Verifica que items sean del mismo tipo y en cofre caben más
                if (playerStack.method_7960()) continue;
                // Stacks match only by their item's method_7880 number; no other stack data is
                // compared here.
                if (class_1792.method_7880(playerStack.method_7909()) != class_1792.method_7880(chestStack.method_7909())) continue;
                
                int max = playerStack.method_7914();
                // Worked case: max 64, chest count 60 and player count 10 give space 4 and toMove
                // 4. The chest ends at 64 and the player stack at 6, and the break below then
                // stops the scan for this chest slot.
                int space = max - chestStack.method_7947();
                if (space > 0) {
                    int toMove = Math.min(space, playerStack.method_7947());
                    chestStack.method_7933(toMove);
                    playerStack.method_7934(toMove);

                    // Actualiza slots
                    chestSlot.method_53512(chestStack);
                    playerSlot.method_53512(playerStack);

                    if (chestStack.method_7947() >= max) break;
                }
            }
        }
    }

    // SORT: Ordena slots del contenedor por Item ID y cantidad
    public static void sort(class_476 screen) {
        class_1703 handler = screen.method_17577();
        int containerSize = getContainerSize(handler);
        List<class_1799> stacks = new ArrayList<>();

        for (int i = 0; i < containerSize; i++) {
            stacks.add(handler.method_7611(i).method_7677().method_7972()); // clonamos
        }

        // Empty stacks sort after all others. Non-empty ones go by ascending method_7880 number,
        // then by descending method_7947, so counts 20 and 5 of one item come out 20 first.
        stacks.sort((a, b) -> {
            if (a.method_7960() && b.method_7960()) return 0;
            if (a.method_7960()) return 1;
            if (b.method_7960()) return -1;

            int idCompare = class_1792.method_7880(a.method_7909()) - class_1792.method_7880(b.method_7909());
            if (idCompare != 0) return idCompare;

            return b.method_7947() - a.method_7947();
        });

        // The list holds exactly containerSize entries and was filled before any slot was written,
        // so every container slot is written back, empties included.
        for (int i = 0; i < containerSize; i++) {
            handler.method_7611(i).method_53512(stacks.get(i));
        }
    }

    // Calcula cuántos slots pertenecen al contenedor
    private static int getContainerSize(class_1703 handler) {
        // The last 36 slots are taken to be the player's, so a 63-slot handler gives 27 container
        // slots.
        return handler.field_7761.size() - 36;
    }
}
