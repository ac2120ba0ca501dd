/*
 * Replays ButtonKt.ClickableButton with a captured int, modifier, enabled flag, label and click
 * callback when invoked with a Composer. The changed flags are transformed before the call, while
 * the default flags pass through untouched.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class ButtonLambda implements Function2 {

    public final int changed;
    public final Modifier content;
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;
    public final int $changed;
    public final int $default;

    public ButtonLambda(int changed, Modifier content, boolean enabled, String label, Function0 onClick, int changedFlags, int defaultFlags) {
        this.changed = changed;
        this.content = content;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.$changed = changedFlags;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Casting and calling getClass makes a null or non-Integer second argument fail; the
        // number itself is unused.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // ORs 1 into the stored flags before ChangedFlags.update; the result replaces whatever the
        // caller passed to invoke.
        int flags = ChangedFlags.update(this.$changed | 1);
        Modifier modifier = this.content;
        boolean enabled = this.enabled;
        // $default goes through as captured, so the same defaults apply on every replay.
        ButtonKt.ClickableButton(this.changed, modifier, enabled, this.label, this.onClick, composer, flags, this.$default);
        return Unit.INSTANCE;
    }
}
