package prinolin.smartchestutils.mixin;

import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Acceso mediante mixins para campos privados de HandledScreen
 * Se usa para obtener la posición GUI del cofre y colocar botones correctamente
 */
@Mixin(class_465.class)
public interface HandledScreenAccessor {

    /**
     * The mod-id prefix keeps these from clashing with accessors other mods add to the same class;
     * field names must match exactly.
     */
    @Accessor("x")
    int smartchestutils$getX();

    @Accessor("y")
    int smartchestutils$getY();

    @Accessor("backgroundWidth")
    int smartchestutils$getBackgroundWidth();

    @Accessor("backgroundHeight")
    int smartchestutils$getBackgroundHeight();
}
