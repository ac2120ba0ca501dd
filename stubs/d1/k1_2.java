// Stands in for Compose animation-core's VectorizedFiniteAnimationSpec under its machine name
// (machine name d1.k1_2), over the machine-named vector d1.o_2 (Compose's AnimationVector cannot be
// subclassed outside Compose): f = getDurationNanos, k = getEndVelocity, n = getValueFromNanos,
// q = getVelocityFromNanos (app.core5.ScopedHolder implements it).
package d1;

public interface k1_2 {
    long f(o_2 initialValue, o_2 targetValue, o_2 initialVelocity);

    o_2 k(o_2 initialValue, o_2 targetValue, o_2 initialVelocity);

    o_2 n(long playTimeNanos, o_2 initialValue, o_2 targetValue, o_2 initialVelocity);

    o_2 q(long playTimeNanos, o_2 initialValue, o_2 targetValue, o_2 initialVelocity);
}
