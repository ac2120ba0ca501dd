// Stands in for the SideEffect of Compose animation-core's InfiniteTransition.animateValue under the renamer's
// name animation.LoopUpdate(initialValue, state, targetValue, animationSpec) (app.ui3.AnimatedVisibilityContent):
// when the values differ from the state's, the state takes the new values and spec (updateValues).
package animation;

import androidx.compose.animation.core.AnimationSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoopUpdate implements Function0<Unit> {
    public final float initialValue;
    public final LoopAnimationState state;
    public final float targetValue;
    public final AnimationSpec<Float> animationSpec;

    public LoopUpdate(float initialValue, LoopAnimationState state, float targetValue, AnimationSpec<Float> animationSpec) {
        this.initialValue = initialValue;
        this.state = state;
        this.targetValue = targetValue;
        this.animationSpec = animationSpec;
    }

    @Override
    public Unit invoke() {
        if (initialValue != state.state.getInitialValue$animation_core_release() || targetValue != state.state.getTargetValue$animation_core_release()) {
            state.state.updateValues$animation_core_release(initialValue, targetValue, animationSpec);
        }
        return Unit.INSTANCE;
    }
}
