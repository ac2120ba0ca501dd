// Stands in for Compose animation-core's InfiniteTransition under its machine name (machine name d1.c0_2),
// holding the served androidx.compose.animation.core.InfiniteTransition (final, so held): a(changed,
// composer) = its composable run (aa0.z_2 kind 4, the run's restart block, calls it with the updated
// changed flags). a = its animation list, b = its refresh flag (app.lambdas.TaggedLambda kind 1, an
// animateValue effect: a.b(state) then b.setValue(true)); both are private to the served class, whose
// addAnimation does the two steps at once: a.b hands on to it, so the flag is raised with the add.
package d1;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.Composer;

public final class c0_2 {
    public final InfiniteTransition transition;
    public final Animations a;
    public final RefreshFlag b;

    public c0_2(String label) {
        this.transition = new InfiniteTransition(label);
        this.a = new Animations(transition);
        this.b = new RefreshFlag();
    }

    /** The transition's animation list: b(state) = add (the served addAnimation, which also raises the refresh flag). */
    public static final class Animations {
        private final InfiniteTransition transition;

        Animations(InfiniteTransition transition) {
            this.transition = transition;
        }

        public void b(InfiniteTransition.TransitionAnimationState<?, ?> state) {
            transition.addAnimation$animation_core_release(state);
        }
    }

    /**
     * The refresh flag the next frame reads to refresh its children. Its setter is private to the
     * served class: the served add already raised it, so the value is only kept here.
     */
    public static final class RefreshFlag {
        public boolean value;

        public void setValue(boolean value) {
            this.value = value;
        }
    }

    /** InfiniteTransition.run(composer, changed). */
    public void a(int changed, Composer composer) {
        transition.run$animation_core_release(composer, changed);
    }
}
