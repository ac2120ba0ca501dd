// Stands in for Compose animation's Fade(alpha, animationSpec) transition part under the renamer's name
// transitions.CommonPaymentError(spec) (app.ui3.SectionKt's exit fade; the alpha defaulted: 0, fully faded).
package transitions;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class CommonPaymentError {
    public final float alpha;
    public final FiniteAnimationSpec<Float> animationSpec;

    public CommonPaymentError(FiniteAnimationSpec<Float> animationSpec) {
        this.alpha = 0f;
        this.animationSpec = animationSpec;
    }
}
