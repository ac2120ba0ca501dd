/*
 * Compose lambda taking a Composer and an int of change flags, built in two modes with the same
 * four values. Mode 0 reads the theme colors from composition locals and renders ScreenSurface
 * around a SuccessState built from those colors. Mode 1 calls DriverScreenOverlayScreen directly.
 * The two constructors take their boolean and first function in a different order but store them
 * in the same fields, so each caller must match its own constructor's order.
 */
package app.ui.compose;

import app.theme.AppColors;
import app.theme.ThemeLocals;

import f2.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import surfaces.ScreenSurface;

import androidx.compose.runtime.Composer;

import runtime.ComposerChecks;

public final class ComposableContent implements Function2 {
    public final DriverScreenOverlayState state;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final Function1 onSubmit;
    public final int mode;

    public ComposableContent(DriverScreenOverlayState contentModifier, Function1 function1, boolean z11, Function1 function12) {
        this.mode = 0;
        this.state = contentModifier;
        this.onValueChange = function1;
        this.enabled = z11;
        this.onSubmit = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Bit 0 of the flags and whether the low two bits equal 2 go to shouldExecute.
                // When it says no, the group is skipped and nothing is read or rendered.
                if (ComposerChecks.shouldExecute(composer, intValue & 1, (intValue & 3) != 2)) {
                    AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
                    // The second color is alternateColor when useAlternate is set and defaultColor
                    // otherwise. baseColor is always passed first.
                    ScreenSurface.render(j_2.d(-314678060, new SuccessState(this.state, this.onValueChange, colors.baseColor, colors.useAlternate ? colors.alternateColor : colors.defaultColor, this.enabled, this.onSubmit), composer), composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed = x1.b_2.r(1);
                DriverScreenOverlayScreen.DriverScreenOverlayScreen(this.state, this.enabled, this.onValueChange, this.onSubmit, composer2, changed);
                return Unit.INSTANCE;
        }
    }

    /**
     * The trailing int is not stored, and this constructor always selects mode 1.
     */
    public ComposableContent(DriverScreenOverlayState contentModifier, boolean z11, Function1 function1, Function1 function12, int i11) {
        this.mode = 1;
        this.state = contentModifier;
        this.enabled = z11;
        this.onValueChange = function1;
        this.onSubmit = function12;
    }
}
