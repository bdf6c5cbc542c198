// Sustituto de ScreenHandler (class_1703) de Minecraft 1.21.1: los slots, el cursor y los clicks que el mod envía.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final int field_7763;
    private class_1799 cursor = class_1799.field_8037;

    protected class_1703(int syncId) {
        this.field_7763 = syncId;
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    public class_1799 method_34255() {
        return cursor;
    }

    // onSlotClick
    public void method_7593(int index, int button, class_1713 action, class_1657 player) {
        class_1735 slot = method_7611(index);
        class_1799 stack = slot.method_7677();
        // Only PICKUP and QUICK_MOVE act here and the button is ignored; in the game, other action
        // types are handled and button 1 picks up half a stack.
        if (action == class_1713.field_7794) {
            quickMove(index);
        } else if (action == class_1713.field_7790) {
            if (cursor.method_7960() || stack.method_7960() || !class_1799.method_31577(cursor, stack)) {
                // tomar, dejar o intercambiar
                slot.method_53512(cursor);
                cursor = stack;
            } else {
                move(cursor, stack);
            }
        }
    }

    // shift-click
    protected abstract void quickMove(int index);

    // insertItem: primero sobre stacks del mismo item, luego en el primer slot vacío
    protected void insertItem(class_1799 stack, int start, int end, boolean fromLast) {
        for (int pass = 0; pass < 2; pass++) {
            for (int k = 0; k < end - start && !stack.method_7960(); k++) {
                class_1735 slot = method_7611(fromLast ? end - 1 - k : start + k);
                if (pass == 0 && class_1799.method_31577(slot.method_7677(), stack)) {
                    move(stack, slot.method_7677());
                } else if (pass == 1 && slot.method_7677().method_7960()) {
                    slot.method_53512(stack.method_7972());
                    stack.method_7939(0);
                }
            }
        }
    }

    private static void move(class_1799 from, class_1799 to) {
        int amount = Math.min(from.method_7947(), to.method_7914() - to.method_7947());
        to.method_7933(amount);
        from.method_7934(amount);
    }
}
