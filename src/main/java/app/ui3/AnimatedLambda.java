/*
 * Replays a ButtonKt.ButtonBody call when invoked with a Composer and a changed value. Every
 * argument for that call is captured in final fields at construction, and invoke forwards them in
 * the same order. The flags come from the captured $changed, not from the integer given to invoke.
 */
package app.ui3;

import androidx.compose.foundation.BorderStroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class AnimatedLambda implements Function2 {

    public final int changed;
    public final Modifier content;
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;
    public final long widthPx;
    public final long lapsedTime;
    public final BorderStroke address;
    /**
     * Flags captured at construction; distinct from changed, which becomes ButtonBody's first
     * argument.
     */
    public final int $changed;

    public AnimatedLambda(int changed, Modifier content, boolean enabled, String label, Function0 onClick, long widthPx, long lapsedTime, BorderStroke address, int changedFlags) {
        this.changed = changed;
        this.content = content;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.widthPx = widthPx;
        this.lapsedTime = lapsedTime;
        this.address = address;
        this.$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The cast and getClass throw if the second argument is null or not an Integer; its value
        // is otherwise ignored.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 is set on the captured flags before ChangedFlags.update, so ButtonBody gets
        // transformed flags, not the stored value.
        int flags = ChangedFlags.update(this.$changed | 1);
        Modifier modifier = this.content;
        boolean enabled = this.enabled;
        ButtonKt.ButtonBody(this.changed, modifier, enabled, this.label, this.onClick, this.widthPx, this.lapsedTime, this.address, composer, flags);
        return Unit.INSTANCE;
    }
}
