// Sustituto de DefaultedRegistry (class_7922) de Minecraft 1.21.1: registra cada nombre la primera vez que se pide.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_7922<T> {
    private final List<class_2960> ids = new ArrayList<>();
    private final List<T> values = new ArrayList<>();
    private final Supplier<T> factory;

    public class_7922(Supplier<T> factory) {
        this.factory = factory;
    }

    // "stone" es "minecraft:stone"
    public T get(String name) {
        String[] parts = name.contains(":") ? name.split(":", 2) : new String[] {"minecraft", name};
        class_2960 id = class_2960.method_60655(parts[0], parts[1]);
        if (!ids.contains(id)) {
            ids.add(id);
            values.add(factory.get());
        }
        return values.get(ids.indexOf(id));
    }

    public int getRawId(T value) {
        return values.indexOf(value);
    }

    public class_2960 method_10221(Object value) {
        // An unregistered value throws here; the game's defaulted registry gives its default id.
        return ids.get(values.indexOf(value));
    }
}
