package prinolin.smartchestutils.client;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_476;

/**
 * Maneja las marcas para saber qué pantallas deben tener botones
 * (es decir, las pantallas de cofres)
 */
public class ChestButtonHandler {

    // Usar WeakHashMap para que las pantallas se limpien automáticamente
    private static final Set<class_476> markedScreens = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Marca una pantalla para recibir botones
     */
    public static void markScreenForButtons(class_476 screen) {
        // Adding a screen twice has no extra effect. Weak keys let a closed screen drop out once
        // nothing else references it, even if unmark is never called.
        markedScreens.add(screen);
    }

    /**
     * Verifica si una pantalla está marcada para botones
     */
    public static boolean isMarkedForButtons(class_476 screen) {
        return markedScreens.contains(screen);
    }

    /**
     * Borra la marca de una pantalla
     */
    public static void unmark(class_476 screen) {
        markedScreens.remove(screen);
    }
}
