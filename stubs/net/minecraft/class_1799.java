// Sustituto de ItemStack (class_1799) de Minecraft 1.21.1: un item y su cantidad; todo apila hasta 64.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1792 method_7909() {
        // An empty stack gives null here; the game's getItem gives air.
        return method_7960() ? null : item;
    }

    public int method_7914() {
        return 64;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public class_1799 method_7972() {
        return new class_1799(item, count);
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int amount) {
        count += amount;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    // areItemsAndComponentsEqual: aquí no hay componentes
    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909();
    }

    @Override
    public String toString() {
        return method_7960() ? "-" : class_7923.field_41178.method_10221(item) + "*" + count;
    }
}
