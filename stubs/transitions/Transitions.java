// Stands in for Compose animation's enter/exit transitions under the renamer's names (transitions.*), as
// app.ui3.SectionKt fades its progress band: Transitions.fadeIn(spec, defaults) = fadeIn(spec) from fully
// transparent (mask bit 1: the initial alpha defaulted, 0); an exit built as Block(TransitionData(
// CommonPaymentError(spec), slide, changeSize, defaults)) = the exit transition holding that data, whose
// fade (CommonPaymentError: Fade to the default target alpha 0) is fadeOut(spec). Hands on to animation.
package transitions;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class Transitions {
    private Transitions() {
    }

    public static EnterTransition fadeIn(FiniteAnimationSpec<Float> animationSpec, int defaults) {
        return EnterExitTransitionKt.fadeIn(animationSpec, 0f);
    }
}
