package prinolin.smartchestutils.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_1707;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_476;

import prinolin.smartchestutils.SmartChestUtils;
import prinolin.smartchestutils.client.widget.IconButtonWidget;
import prinolin.smartchestutils.mixin.HandledScreenAccessor;
import prinolin.smartchestutils.util.ChestMergeHelper;
import prinolin.smartchestutils.util.ChestSortHelper;

@Environment(EnvType.CLIENT)
public class SmartChestUtilsClient implements ClientModInitializer {

    // Configuración de botones - ajusta estos valores según tu textura
    private static final int BUTTON_SIZE = 17;  // Asumiendo 16x16 + margen

    /**
     * Gap in pixels between the merge and sort buttons.
     */
    private static final int BUTTON_SPACING = 1;

    // Texturas de los botones
    public static final class_2960 BUTTONS_TEXTURE =
            class_2960.method_60655(SmartChestUtils.MOD_ID, "textures/gui/buttons.png");

    @Override
    public void onInitializeClient() {
        SmartChestUtils.LOGGER.info("[SmartChestUtils] Cliente inicializado");

        // Evento que se dispara después de que se inicializa cada pantalla
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            // Solo añade botones a pantallas de cofres
            if (screen instanceof class_476 chestScreen) {
                // Runs on every init of a chest screen, so positions are recomputed from the
                // current GUI bounds each time it is laid out.
                addButtonsToChestScreen(client, chestScreen);
            }
        });
    }

    /**
     * Any exception is logged and the screen stays usable, just without the buttons.
     */
    private void addButtonsToChestScreen(class_310 client, class_476 screen) {
        try {
            // Captured by both button actions, so they always act on this screen's container.
            class_1707 handler = screen.method_17577();
            HandledScreenAccessor accessor = (HandledScreenAccessor) screen;

            // Posición del GUI del cofre
            int guiX = accessor.smartchestutils$getX();
            int guiY = accessor.smartchestutils$getY();
            int guiWidth = accessor.smartchestutils$getBackgroundWidth();

            // Colocar botones arriba del GUI, alineados a la derecha
            int sortButtonX = guiX + guiWidth - BUTTON_SIZE - 7;  // último botón
            int buttonY = guiY - BUTTON_SIZE - 2;                // 2px arriba del GUI
            // The 34px-wide sheet holds both 17px sprites side by side, at u 0 and u 17.
            int mergeButtonX = sortButtonX - BUTTON_SIZE - BUTTON_SPACING; // si hay más botones, a la izquierda

            // Botón Merge
            IconButtonWidget mergeButton = new IconButtonWidget(
                    mergeButtonX, buttonY,
                    BUTTON_SIZE, BUTTON_SIZE,
                    0, 0, BUTTON_SIZE,
                    BUTTONS_TEXTURE,
                    34, 34, // tamaño real de la textura sheet
                    class_2561.method_43471("tooltip.smartchestutils.merge"),
                    button -> {
                        SmartChestUtils.LOGGER.info("[SmartChestUtils] Merge ejecutado");
                        ChestMergeHelper.performMerge(client, handler);
                    }
            );

            // Botón Sort
            IconButtonWidget sortButton = new IconButtonWidget(
                    sortButtonX, buttonY,
                    BUTTON_SIZE, BUTTON_SIZE,
                    BUTTON_SIZE, 0, BUTTON_SIZE, // offset 17px → sprite del segundo botón
                    BUTTONS_TEXTURE,
                    34, 34,
                    class_2561.method_43471("tooltip.smartchestutils.sort"),
                    button -> {
                        SmartChestUtils.LOGGER.info("[SmartChestUtils] Sort ejecutado");
                        ChestSortHelper.performSort(client, handler);
                    }
            );

            // Añadir botones al GUI
            Screens.getButtons(screen).add(mergeButton);
            // Merge is added before sort, which fixes their order in the widget list.
            Screens.getButtons(screen).add(sortButton);

            SmartChestUtils.LOGGER.debug("[SmartChestUtils] Botones añadidos encima del GUI");

        } catch (Exception e) {
            SmartChestUtils.LOGGER.error("[SmartChestUtils] Error al añadir botones: ", e);
        }
    }
}
