// Sustituto de GenericContainerScreenHandler (class_1707) de Minecraft 1.21.1: filas×9 slots de cofre, luego 27 de inventario y 9 de hotbar.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final int rows;

    public class_1707(int syncId, int rows) {
        super(syncId);
        this.rows = rows;
        for (int i = 0; i < rows * 9 + 36; i++) {
            field_7761.add(new class_1735());
        }
    }

    public int method_17388() {
        return rows;
    }

    @Override
    protected void quickMove(int index) {
        int chestSlots = rows * 9;
        class_1799 stack = method_7611(index).method_7677();
        if (index < chestSlots) {
            insertItem(stack, chestSlots, field_7761.size(), true);
        } else {
            insertItem(stack, 0, chestSlots, false);
        }
    }
}
