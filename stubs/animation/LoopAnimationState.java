// Stands in for Compose animation-core's InfiniteTransition.TransitionAnimationState<Float> under the renamer's
// name animation.LoopAnimationState(transition, initialValue, targetValue, animationSpec) (the state
// animateFloat remembers, app.ui3.AnimatedVisibilityContent); holds the served state (made on the held
// transition, with the Float converter) and hands on to it.
package animation;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.internal.FloatCompanionObject;

public final class LoopAnimationState {
    public final InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D> state;

    public LoopAnimationState(LoopTransition loop, float initialValue, float targetValue, AnimationSpec<Float> animationSpec) {
        this.state = loop.transition.new TransitionAnimationState<Float, AnimationVector1D>(initialValue, targetValue,
                VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), animationSpec, "FloatAnimation");
    }

    public float getValue() {
        return state.getValue();
    }
}
