// Stands in for Compose animation-core's InfiniteTransition under its machine name (machine name d1.c0_2),
// holding the served androidx.compose.animation.core.InfiniteTransition (final, so held): a(changed,
// composer) = its composable run (aa0.z_2 kind 4, the run's restart block, calls it with the updated
// changed flags). Its animation list and refresh flag (app.lambdas.TaggedLambda kind 1) are private to
// the served class and not handed on.
package d1;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.Composer;

public final class c0_2 {
    public final InfiniteTransition transition;

    public c0_2(String label) {
        this.transition = new InfiniteTransition(label);
    }

    /** InfiniteTransition.run(composer, changed). */
    public void a(int changed, Composer composer) {
        transition.run$animation_core_release(composer, changed);
    }
}
