package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.BubbleState;
import runtime.ChangedFlags;

import ui.UiModifier;

/**
 * Restart block for AnimatedSection; the changed argument is accepted but not kept.
 */
public final class SectionLambda implements Function2 {

    public final boolean enabled;
    public final UiModifier content;

    public SectionLambda(boolean enabled, UiModifier content, int changed) {
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        BubbleState composer = (BubbleState) composerObject;
        ((Integer) changedObject).getClass();
        // Flags are always 1, so the saved changed bits are not reused.
        int flags = ChangedFlags.update(1);
        UiModifier modifier = this.content;
        boolean enabled = this.enabled;
        SectionKt.AnimatedSection(enabled, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
