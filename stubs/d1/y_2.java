// Stands in for Compose animation-core's FloatTweenSpec under its machine name (machine name d1.y_2),
// handing on to androidx.compose.animation.core.FloatTweenSpec (final, so held): a tween of the given
// duration, no delay and the given easing, typed as the machine-named d1.w_2
// (app.coroutines.tasks.DbCallback's kind 2).
package d1;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FloatTweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

public final class y_2 implements w_2 {
    private final FloatTweenSpec spec;

    public y_2(int duration, t_2 easing) {
        this.spec = new FloatTweenSpec(duration, 0, easing);
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return spec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return spec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        return spec.getEndVelocity(initialValue, targetValue, initialVelocity);
    }

    @Override
    public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        return spec.getDurationNanos(initialValue, targetValue, initialVelocity);
    }

    @Override
    public <V extends AnimationVector> VectorizedFloatAnimationSpec<V> vectorize(TwoWayConverter<Float, V> converter) {
        return spec.vectorize(converter);
    }
}
