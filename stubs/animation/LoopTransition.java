// Stands in for Compose animation-core's InfiniteTransition under the renamer's name animation.LoopTransition
// (app.ui3.AnimatedVisibilityContent's rememberInfiniteTransition, inlined: made once, run(changed, composer)
// each composition). InfiniteTransition is final, so this holds one and hands on to its members (internal to
// Kotlin callers: run, addAnimation, removeAnimation).
package animation;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.Composer;

public final class LoopTransition {
    public final InfiniteTransition transition = new InfiniteTransition("InfiniteTransition");

    public void run(int changed, Composer composer) {
        transition.run$animation_core_release(composer, changed);
    }

    public void add(LoopAnimationState state) {
        transition.addAnimation$animation_core_release(state.state);
    }

    public void remove(LoopAnimationState state) {
        transition.removeAnimation$animation_core_release(state.state);
    }
}
