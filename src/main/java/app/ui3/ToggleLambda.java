/*
 * Replays one of two SwitchKt switch composables, and the constructor used fixes which one. Both
 * constructors store the same five values, each taking them in the argument order of its target.
 * The first yields mode 0, which calls SwitchKt.Switch with onChange first. The second yields mode
 * 1, which calls SwitchKt.SwitchChecked with enabled first and onChange fourth.
 */
package app.ui3;

import com.lanviren.taxi.design.composables.SwitchKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class ToggleLambda implements Function2 {

    public final Function1 onChange;
    public final boolean enabled;
    public final boolean checked;
    public final Modifier content;
    public final MutableInteractionSource state;
    /**
     * Written only by the constructors: 0 by the first and 1 by the second.
     */
    public final int switching;

    public ToggleLambda(Function1 onChange, boolean enabled, boolean checked, Modifier content, MutableInteractionSource state, int changed) {
        this.switching = 0;
        this.onChange = onChange;
        this.enabled = enabled;
        this.checked = checked;
        this.content = content;
        this.state = state;
    }

    public ToggleLambda(boolean enabled, Modifier content, boolean checked, Function1 onChange, MutableInteractionSource state, int changed) {
        this.switching = 1;
        this.enabled = enabled;
        this.content = content;
        this.checked = checked;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Mode 0 leaves the switch and runs the Switch call below; mode 1 takes the default branch
        // and returns early.
        switch (this.switching) {
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Mode 1 passes update(49) and mode 0 update(3073), so each target gets its own
                // fixed flags.
                int flags = ChangedFlags.update(49);
                Function1 onChange = this.onChange;
                boolean enabled = this.enabled;
                boolean checked = this.checked;
                Modifier modifier = this.content;
                MutableInteractionSource state = this.state;
                // The order matches the second constructor: enabled, modifier, checked, onChange,
                // then the interaction source.
                SwitchKt.SwitchChecked(enabled, modifier, checked, onChange, state, composer, flags);
                return Unit.INSTANCE;
            }
            case 0:
        }
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int flags = ChangedFlags.update(3073);
        Function1 onChange = this.onChange;
        boolean enabled = this.enabled;
        boolean checked = this.checked;
        Modifier modifier = this.content;
        MutableInteractionSource state = this.state;
        // The order matches the first constructor: onChange, enabled, checked, modifier, then the
        // interaction source.
        SwitchKt.Switch(onChange, enabled, checked, modifier, state, composer, flags);
        return Unit.INSTANCE;
    }
}
