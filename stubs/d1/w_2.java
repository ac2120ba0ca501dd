// Stands in for Compose animation-core's FloatAnimationSpec under its machine name (machine name
// d1.w_2), handing on to androidx.compose.animation.core.FloatAnimationSpec: b = getVelocityFromNanos,
// c = getDurationNanos, d = getEndVelocity, e = getValueFromNanos (app.core5.ScopedHolder's
// per-dimension animation spec).
package d1;

import androidx.compose.animation.core.FloatAnimationSpec;

public interface w_2 extends FloatAnimationSpec {
    default float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    default long c(float initialValue, float targetValue, float initialVelocity) {
        return getDurationNanos(initialValue, targetValue, initialVelocity);
    }

    default float d(float initialValue, float targetValue, float initialVelocity) {
        return getEndVelocity(initialValue, targetValue, initialVelocity);
    }

    default float e(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }
}
