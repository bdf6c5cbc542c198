/*
 * JUnit tests that load the mod through the stub game loader, then open one-row chest screens
 * built from slot strings and check the Merge and Sort buttons and SmartChestActions by comparing
 * slot text. Each test takes a fresh client from Main.client() and opens the screen with open(),
 * since setting the screen runs init and the AFTER_INIT event that adds the buttons.
 */
package prinolin.smartchestutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeout;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_1707;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_476;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import prinolin.smartchestutils.client.ChestButtonHandler;

class SmartChestUtilsTest {

    private static String initLog;

    @BeforeAll
    static void loadMod() throws Exception {
        // slf4j-simple escribe en System.err
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            Main.loadMods();
        } finally {
            // Restored in finally so a failing load does not leave stderr redirected for the rest
            // of the run.
            System.setErr(err);
        }
        initLog = log.toString();
        // Ids de registro fijos: stone 0, dirt 1, sand 2
        for (String name : new String[] {"stone", "dirt", "sand"}) {
            // The stub registry assigns an id on a name's first request, so these calls fix the
            // order.
            class_7923.field_41178.get(name);
        }
    }

    private static class_476 open(class_310 client, String chest, String inventory) {
        class_476 screen = new class_476(Main.chest(chest, inventory));
        // setScreen makes this handler the player's current one, which clickSlot requires to match
        // the syncId, and inits the screen at 427x240.
        client.method_1507(screen);
        return screen;
    }

    // Botón 0: Merge, 1: Sort
    private static void press(class_476 screen, int button) {
        ((class_4185) Screens.getButtons(screen).get(button)).method_25306();
    }

    // Cofres de una fila: slots 0-8 del cofre, 9-12 los primeros del inventario
    private static String slots(class_476 screen) {
        return Main.slots(screen.method_17577(), 0, 9) + " | " + Main.slots(screen.method_17577(), 9, 13);
    }

    @Test
    void gameLoadsBothEntrypoints() {
        assertTrue(initLog.contains("[SmartChestUtils] Mod inicializado"), initLog);
        assertTrue(initLog.contains("[SmartChestUtils] Cliente inicializado"), initLog);
    }

    @Test
    void chestScreenGetsMergeAndSortButtons() {
        List<String> buttons = new ArrayList<>();
        for (class_339 widget : Screens.getButtons(open(Main.client(), "stone", ""))) {
            buttons.add(widget.tooltip.message().getString() + " " + widget.method_46426() + "," + widget.method_46427()
                    + " " + widget.field_22758 + "x" + widget.field_22759);
        }
        // The 427x240 screen and the 176x132 one-row background put the GUI corner at (125,54), so
        // Merge sits 134 to the right of it and 19 above it, and Sort sits 18 further right.
        assertEquals(List.of("Merge 259,35 17x17", "Sort 277,35 17x17"), buttons);

        // A plain class_465 on the same handler must get no buttons.
        class_465<class_1707> other = new class_465<>(Main.chest("stone", ""));
        Main.client().method_1507(other);
        assertTrue(Screens.getButtons(other).isEmpty());
    }

    @Test
    void buttonDrawsItsSpriteAndHoveredSprite() {
        List<String> drawn = new ArrayList<>();
        class_332 context = new class_332() {
            @Override
            public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height,
                                     int textureWidth, int textureHeight) {
                // super throws when the texture resource is missing, so the test also checks that
                // the asset exists.
                super.method_25290(texture, x, y, u, v, width, height, textureWidth, textureHeight);
                drawn.add(texture + " " + (int) u + "," + (int) v + " at " + x + "," + y);
            }
        };
        class_339 sort = Screens.getButtons(open(Main.client(), "stone", "")).get(1);
        // (0,0) is outside Sort at 277,35 17x17, but (280,40) is inside, so the second draw is the
        // hovered sprite 17 lower.
        sort.method_25394(context, 0, 0, 0);
        sort.method_25394(context, 280, 40, 0);
        assertEquals(List.of("smartchestutils:textures/gui/buttons.png 17,0 at 277,35",
                "smartchestutils:textures/gui/buttons.png 17,17 at 277,35"), drawn);
    }

    @Test
    void mergeMovesInventoryStacksOfItemsInTheChest() {
        class_476 screen = open(Main.client(), "stone*60,dirt*5,,stone*3", "stone*20,dirt*7,sand*4");
        press(screen, 0);
        // Of the 20 stone, 4 top slot 0 up to 64 and 16 join stone*3 to make 19; the 7 dirt bring
        // slot 1 to 12; sand stays, as the chest holds none.
        assertEquals("minecraft:stone*64 minecraft:dirt*12 - minecraft:stone*19 - - - - - | - - minecraft:sand*4 -",
                slots(screen));

        // Cofre vacío, o cliente sin jugador o sin interactionManager: nada se mueve
        for (int i = 0; i < 3; i++) {
            class_310 client = Main.client();
            class_476 idle = open(client, i == 0 ? "" : "stone*3", "stone*20");
            // Cleared only after open, so the screen already has its buttons and the handler is
            // already set.
            client.field_1724 = i == 1 ? null : client.field_1724;
            client.field_1761 = i == 2 ? null : client.field_1761;
            String before = slots(idle);
            press(idle, 0);
            press(idle, 1);
            assertEquals(before, slots(idle));
        }
    }

    @Test
    void sortJoinsPartialStacksAndOrdersByItemId() {
        // Sin esperas en el hilo del cliente, y el inventario no se toca
        class_476 screen = open(Main.client(), "stone*10,,dirt*5,stone*64,dirt*60,stone*3", "stone*5");
        // assertTimeout runs the press on this thread and fails if it took over 150 ms.
        assertTimeout(Duration.ofMillis(150), () -> press(screen, 1));
        // The 77 stone and 65 dirt each become a full stack plus the rest, 13 and 1, with the
        // empty slots at the end.
        assertEquals("minecraft:dirt*64 minecraft:dirt*1 minecraft:stone*64 minecraft:stone*13 - - - - - | minecraft:stone*5 - - -",
                slots(screen));
    }

    @Test
    void actionsMergeAndSortChangeTheSlots() {
        class_476 screen = open(Main.client(), "stone*3,dirt*5,,stone*60", "stone*5,stone*5,dirt*7,sand*4");
        SmartChestActions.merge(screen);
        assertEquals("minecraft:stone*13 minecraft:dirt*12 - minecraft:stone*60 - - - - - | - - - minecraft:sand*4",
                slots(screen));
        SmartChestActions.sort(screen);
        // This sort leaves stone*60 and stone*13 as two stacks and removes the gap left in slot 2.
        assertEquals("minecraft:stone*60 minecraft:stone*13 minecraft:dirt*12 - - - - - - | - - - minecraft:sand*4",
                slots(screen));
    }

    @Test
    void screenStaysMarkedUntilUnmarked() {
        class_476 screen = new class_476(Main.chest("", ""));
        ChestButtonHandler.markScreenForButtons(screen);
        assertTrue(ChestButtonHandler.isMarkedForButtons(screen));
        ChestButtonHandler.unmark(screen);
        assertFalse(ChestButtonHandler.isMarkedForButtons(screen));
    }
}
