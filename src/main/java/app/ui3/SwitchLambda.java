/*
 * Replays SwitchKt.SwitchContent when invoked with a Composer. It forwards a captured modifier,
 * enabled and checked flags and interaction source. Flags derive from the captured changedFlags,
 * not from the integer given to invoke.
 */
package app.ui3;

import com.lanviren.taxi.design.composables.SwitchKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class SwitchLambda implements Function2 {

    public final Modifier content;
    public final boolean enabled;
    public final boolean checked;
    public final MutableInteractionSource state;
    public final int changedFlags;

    public SwitchLambda(Modifier content, boolean enabled, boolean checked, MutableInteractionSource state, int changedFlags) {
        this.content = content;
        this.enabled = enabled;
        this.checked = checked;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Sets bit 0 on the captured flags before ChangedFlags.update.
        int flags = ChangedFlags.update(this.changedFlags | 1);
        Modifier modifier = this.content;
        boolean enabled = this.enabled;
        boolean checked = this.checked;
        MutableInteractionSource state = this.state;
        // The argument order matches the constructor's, with flags last after the composer.
        SwitchKt.SwitchContent(modifier, enabled, checked, state, composer, flags);
        return Unit.INSTANCE;
    }
}
