/*
 * Replays DrawableUtils.draw with nine captured values when invoked with a Composer: a title,
 * modifier, enabled flag, a long, a TextStyle, two ints and default flags. Each field feeds one
 * argument in constructor order. The changed flags are transformed at call time, while the default
 * flags are kept as given.
 */
package app.ui3;

import drawables.DrawableUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ChangedFlags;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

public final class ListItemLambda implements Function2 {

    public final String title;
    public final Modifier content;
    public final boolean enabled;
    public final long state;
    public final TextStyle perm;
    public final int signature;
    public final int size;
    public final int $changed;
    public final int $default;

    public ListItemLambda(String title, Modifier content, boolean enabled, long state, TextStyle perm, int signature, int size, int changedFlags, int defaultFlags) {
        this.title = title;
        this.content = content;
        this.enabled = enabled;
        this.state = state;
        this.perm = perm;
        this.signature = signature;
        this.size = size;
        this.$changed = changedFlags;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Sets bit 0 on the stored flags before ChangedFlags.update; the integer passed to invoke
        // plays no part.
        int flags = ChangedFlags.update(this.$changed | 1);
        String title = this.title;
        Modifier modifier = this.content;
        boolean enabled = this.enabled;
        // Arguments follow constructor order, so reordering constructor parameters must be
        // mirrored here.
        DrawableUtils.draw(title, modifier, enabled, this.state, this.perm, this.signature, this.size, composer, flags, this.$default);
        return Unit.INSTANCE;
    }
}
