/*
 * One class replays two composables, both given the captured modifier, and switching selects
 * between them. A value of 0 draws Dividers.divider, and any other value draws
 * ProgressIndicators.indicator.
 */
package app.ui3;

import components.Dividers;

import indicators.ProgressIndicators;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class RouteLambda implements Function2 {
    public final int switching;
    public final Modifier content;

    public RouteLambda(Modifier content, int changed, int switching) {
        this.switching = switching;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Case 0 has no body and falls out of the switch to the divider code below. Any other
        // value, for example 1, returns early from the default branch with the indicator.
        switch (this.switching) {
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags = ChangedFlags.update(1);
                ProgressIndicators.indicator(this.content, composer, flags);
                return Unit.INSTANCE;
            }
            case 0:
        }
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Both branches use ChangedFlags.update(1), so the modifier is the only captured value
        // that varies between calls.
        int flags = ChangedFlags.update(1);
        Dividers.divider(this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
