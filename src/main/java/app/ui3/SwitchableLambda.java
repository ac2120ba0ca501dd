/*
 * One class replays two composables chosen by switching, and value$delegate is read with a
 * different type in each mode. Mode 0 reads it as a String for BaseMessage.message; any other mode
 * reads it as an Integer drawable id for DrawableIconKt.DrawableIcon. DrawableIconKt builds it
 * with mode 1, so the stored value must match the mode it is built with.
 */
package app.ui3;

import components.BaseMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class SwitchableLambda implements Function2 {
    /**
     * Set once by the constructor; it decides both the composable called and how value$delegate is
     * cast.
     */
    public final int switching;
    public final Object value$delegate;
    public final Modifier content;
    public final boolean enabled;

    public SwitchableLambda(Object value, Modifier modifier, boolean enabled, int changed, int switching) {
        this.switching = switching;
        this.value$delegate = value;
        this.content = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Case 0 falls out of the switch to the message code below; any other value, for example
        // 1, returns from the default branch.
        switch (this.switching) {
            default: {
                // A String stored with a non-zero mode fails here with ClassCastException.
                Integer drawableId = (Integer) this.value$delegate;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The drawable path uses update(49) and the message path update(1), so the two
                // modes pass different flags.
                int flags = ChangedFlags.update(49);
                Modifier modifier = this.content;
                boolean enabled = this.enabled;
                DrawableIconKt.DrawableIcon(drawableId, modifier, enabled, composer, flags);
                return Unit.INSTANCE;
            }
            case 0:
        }
        // An Integer stored with mode 0 fails this cast.
        String text = (String) this.value$delegate;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int flags = ChangedFlags.update(1);
        Modifier modifier = this.content;
        boolean enabled = this.enabled;
        BaseMessage.message(text, modifier, enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
