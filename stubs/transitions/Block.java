// Stands in for Compose animation's ExitTransitionImpl(data) under the renamer's name transitions.Block
// (app.ui3.SectionKt's exit transition): `exit` is the served ExitTransition for the data, its fade as
// fadeOut(alpha, spec) (the only part a caller shows), ExitTransition.None without one.
package transitions;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.ExitTransition;

public final class Block {
    public final TransitionData data;
    public final ExitTransition exit;

    public Block(TransitionData data) {
        this.data = data;
        this.exit = data.fade != null
                ? EnterExitTransitionKt.fadeOut(data.fade.animationSpec, data.fade.alpha)
                : ExitTransition.Companion.getNone();
    }
}
