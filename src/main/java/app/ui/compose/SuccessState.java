package app.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposerChecks;

/**
 * The driver screen overlay's content lambda (ComposableContent mode 0 remembers it inside the screen
 * surface): OverlayContent with the overlay state, the back click, the message and switch row colours,
 * whether the switch is on and the switch callback, in OverlayContent's order; skipped when nothing
 * changed, as a compiled content lambda is.
 */
public final class SuccessState implements Function2<Object, Object, Object> {
    public final DriverScreenOverlayState state;
    public final Function1 onBackClick;
    public final long messageColor;
    public final long switchBackgroundColor;
    public final boolean switchChecked;
    public final Function1 onSwitchChanged;

    public SuccessState(DriverScreenOverlayState state, Function1 onBackClick, long messageColor, long switchBackgroundColor,
            boolean switchChecked, Function1 onSwitchChanged) {
        this.state = state;
        this.onBackClick = onBackClick;
        this.messageColor = messageColor;
        this.switchBackgroundColor = switchBackgroundColor;
        this.switchChecked = switchChecked;
        this.onSwitchChanged = onSwitchChanged;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        if (ComposerChecks.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            OverlayScreen.overlayContent(state, onBackClick, messageColor, switchBackgroundColor, switchChecked, onSwitchChanged,
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
