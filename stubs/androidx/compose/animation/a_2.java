// Stands in for Compose animation's AnimatedVisibility(visible, modifier, enter, exit, label, content) in its
// compiled form under the machine name androidx.compose.animation.a_2.b (app.ui3.SectionKt: a null modifier
// is the default one, so is a null label); the exit given as transitions.Block. Hands on to animation
// 1.4.0's AnimatedVisibility, whose parameters stand as the caller's changed bits expect.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import transitions.Block;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static void b(boolean visible, Modifier modifier, EnterTransition enter, Block exit, String label,
            Object content, Composer composer, int changed) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier != null ? modifier : Modifier.Companion, enter, exit.exit,
                label, (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) content, composer, changed,
                label == null ? 0x10 : 0);
    }
}
