// Stands in for Compose animation-core's tween / spring in their compiled default-argument forms under the
// renamer's name specs.AnimationSpecs, as app.ui3.SectionKt builds its fade specs: tween(durationMillis,
// easing, defaults) (mask bit 1 delay, bit 2 easing defaulted; the delay is never given), spring(defaults,
// visibilityThreshold) (the damping ratio and stiffness the call shows none of: the library's defaults, 1 and
// 1500). Hands on to animation-core.
package specs;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static <T> TweenSpec<T> tween(int durationMillis, Easing easing, int defaults) {
        Easing used = (defaults & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing;
        return AnimationSpecKt.tween(durationMillis, 0, used);
    }

    public static <T> SpringSpec<T> spring(int defaults, T visibilityThreshold) {
        return AnimationSpecKt.spring(1f, 1500f, visibilityThreshold);
    }
}
