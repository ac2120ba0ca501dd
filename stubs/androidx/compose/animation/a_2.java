// Stands in for Compose animation's AnimatedVisibility(visible, modifier, enter, exit, label, content) in its
// compiled form under the machine name androidx.compose.animation.a_2.b (app.ui3.SectionKt: a null modifier
// is the default one; the label, which animation 1.0.0 does not take, names the transition only for
// tooling); the exit given as transitions.Block. Hands on to animation 1.0.0's AnimatedVisibility.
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
                (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) content, composer, changed & 0xe, 0); // only visible's bits sit where 1.0.0 reads them
    }
}
