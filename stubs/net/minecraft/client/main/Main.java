// Sustituto del arranque del juego: hace con este mod lo que hacen Fabric Loader y Minecraft, y nada más.
// Argumentos: chest=SLOTS inventory=SLOTS y luego los botones a pulsar (merge, sort).
package net.minecraft.client.main;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_476;
import net.minecraft.class_636;
import net.minecraft.class_746;
import net.minecraft.class_7923;

public class Main {
    /**
     * Unlike the game's main, which launches the client, this builds one chest screen from the
     * arguments, prints the slots and button draws, then presses each named button.
     */
    public static void main(String[] args) throws Exception {
        loadMods();
        String chest = "";
        String inventory = "";
        for (String arg : args) {
            chest = arg.startsWith("chest=") ? arg.substring(6) : chest;
            inventory = arg.startsWith("inventory=") ? arg.substring(10) : inventory;
        }
        class_476 screen = new class_476(chest(chest, inventory));
        client().method_1507(screen);
        print(screen.method_17577());
        for (class_339 widget : Screens.getButtons(screen)) {
            System.out.println("button \"" + widget.tooltip.message().getString() + "\" at " + widget.method_46426()
                    + "," + widget.method_46427() + " size " + widget.field_22758 + "x" + widget.field_22759);
            System.out.print("  mouse away:");
            widget.method_25394(new class_332(), -1, -1, 0);
            System.out.print("  mouse over:");
            widget.method_25394(new class_332(), widget.method_46426(), widget.method_46427(), 0);
        }
        for (String name : args) {
            for (class_339 widget : Screens.getButtons(screen)) {
                if (widget.message.key().endsWith("." + name)) {
                    System.out.println("press " + name);
                    ((class_4185) widget).method_25306();
                    print(screen.method_17577());
                }
            }
        }
    }

    // Como Fabric Loader: crea e inicia cada entrada de fabric.mod.json, primero las "main" y luego las "client"
    public static void loadMods() throws Exception {
        String json;
        try (InputStream in = Main.class.getResourceAsStream("/fabric.mod.json")) {
            json = new String(in.readAllBytes());
        }
        for (String kind : new String[] {"main", "client"}) {
            Matcher list = Pattern.compile("\"" + kind + "\"\\s*:\\s*\\[([^\\]]*)").matcher(json);
            // Only string entries are read as class names; the object form with an adapter and
            // value, which Fabric Loader accepts, is not handled.
            Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(list.find() ? list.group(1) : "");
            while (name.find()) {
                Object entrypoint = Class.forName(name.group(1)).getConstructor().newInstance();
                if (kind.equals("main")) {
                    ((ModInitializer) entrypoint).onInitialize();
                } else {
                    ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
    }

    public static class_310 client() {
        // Each call gives a new client with a fresh player and interaction manager, unlike the
        // game's single MinecraftClient instance.
        class_310 client = new class_310();
        client.field_1724 = new class_746();
        client.field_1761 = new class_636();
        return client;
    }

    // Un cofre con tantas filas (1 a 6) como pide su lista; cada slot "nombre*cantidad", "nombre" o vacío
    public static class_1707 chest(String chest, String inventory) {
        String[] chestSlots = chest.split(",", -1);
        class_1707 handler = new class_1707(1, Math.min(6, (chestSlots.length + 8) / 9));
        List<String> slots = new ArrayList<>(List.of(chestSlots));
        while (slots.size() % 9 != 0) {
            slots.add("");
        }
        slots.addAll(List.of(inventory.split(",", -1)));
        for (int i = 0; i < slots.size() && i < handler.field_7761.size(); i++) {
            String[] parts = slots.get(i).split("\\*");
            if (!parts[0].isEmpty()) {
                handler.method_7611(i).method_53512(new class_1799(class_7923.field_41178.get(parts[0]),
                        parts.length > 1 ? Integer.parseInt(parts[1]) : 1));
            }
        }
        return handler;
    }

    public static String slots(class_1707 handler, int start, int end) {
        StringBuilder line = new StringBuilder();
        for (int i = start; i < end; i++) {
            line.append(i > start ? " " : "").append(handler.method_7611(i).method_7677());
        }
        return line.toString();
    }

    private static void print(class_1707 handler) {
        int chestSlots = handler.method_17388() * 9;
        System.out.println("chest: " + slots(handler, 0, chestSlots));
        System.out.println("inventory: " + slots(handler, chestSlots, handler.field_7761.size()));
    }
}
