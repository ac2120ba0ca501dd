/*
 * Re-runs SectionKt.AnimatedSection with a captured visible flag and modifier. SectionKt creates
 * it at the end of each restart group.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class SectionLambda implements Function2 {

    public final boolean enabled;
    public final Modifier content;

    public SectionLambda(boolean enabled, Modifier content, int changed) {
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The flags are recomputed from the constant 1 on each call.
        int flags = ChangedFlags.update(1);
        Modifier modifier = this.content;
        boolean enabled = this.enabled;
        SectionKt.AnimatedSection(enabled, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
