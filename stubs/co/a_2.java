// Stands in for Compose animation-core's VectorizedFloatAnimationSpec under its machine name (machine
// name co.a_2), over the machine-named vectors d1.o_2 (Compose's own AnimationVector is sealed): each
// dimension animates with the one float spec given (d1.w_2): n = getValueFromNanos, q =
// getVelocityFromNanos (app.coroutines.tasks.DbCallback kind 2, a tween of a duration and an easing).
// The renamer gave this machine name other roles too (app.shared.AppWrapper's action-mode wrapper,
// app.task.TaskDispatcher's success config): not written here.
package co;

import d1.o_2;
import d1.w_2;

public final class a_2 {
    private final w_2 spec;

    public a_2(w_2 spec) {
        this.spec = spec;
    }

    /** The value at playTimeNanos, per dimension. */
    public o_2 n(long playTimeNanos, o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
        o_2 value = initialValue.c();
        for (int i = 0; i < value.b(); i++) {
            value.e(i, spec.getValueFromNanos(playTimeNanos, initialValue.a(i), targetValue.a(i), initialVelocity.a(i)));
        }
        return value;
    }

    /** The velocity at playTimeNanos, per dimension. */
    public o_2 q(long playTimeNanos, o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
        o_2 velocity = initialVelocity.c();
        for (int i = 0; i < velocity.b(); i++) {
            velocity.e(i, spec.getVelocityFromNanos(playTimeNanos, initialValue.a(i), targetValue.a(i), initialVelocity.a(i)));
        }
        return velocity;
    }
}
