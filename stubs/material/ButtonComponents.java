// Stands in for Material 3's clickable Surface under the renamer's name material.ButtonComponents.button, in the
// compiled form app.ui3.ButtonKt calls it (onClick, modifier, enabled, shape, container colour, content colour,
// shadow elevation (dp, as an int), border, interaction source, content, then the composer, changed and default flags; the
// tonal elevation left at its default). Hands on to ButtonSurface.clickableSurface (Material 1.0.0's Surface
// made clickable); the caller's changed flags are laid out for Material 3's parameters, so none are passed on
// (every argument is compared).
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComponents {
    private ButtonComponents() {
    }

    @SuppressWarnings("unchecked")
    public static void button(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, long color,
            long contentColor, int elevation, BorderStroke border, MutableInteractionSource interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        ButtonSurface.clickableSurface(onClick, modifier, enabled, shape, color, contentColor, (float) elevation, border,
                interactionSource, (Function2<Composer, Integer, Unit>) content, composer, 0);
    }
}
