package app.ui3;

import graphics.ShapeSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.BubbleState;
import runtime.ChangedFlags;

import ui.UiModifier;

/**
 * Restart block for ButtonBody; it keeps every argument, including the width and elapsed time
 * longs, so a recomposition redraws the same frame.
 */
public final class AnimatedLambda implements Function2 {

    public final int changed;
    public final UiModifier content;
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;
    public final long widthPx;
    public final long lapsedTime;
    public final ShapeSpec address;
    public final int $changed;

    public AnimatedLambda(int changed, UiModifier content, boolean enabled, String label, Function0 onClick, long widthPx, long lapsedTime, ShapeSpec address, int changedFlags) {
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
        BubbleState composer = (BubbleState) composerObject;
        ((Integer) changedObject).getClass();
        // Same rule as the other button blocks: the saved flags plus the low bit.
        int flags = ChangedFlags.update(this.$changed | 1);
        UiModifier modifier = this.content;
        boolean enabled = this.enabled;
        ButtonKt.ButtonBody(this.changed, modifier, enabled, this.label, this.onClick, this.widthPx, this.lapsedTime, this.address, composer, flags);
        return Unit.INSTANCE;
    }
}
