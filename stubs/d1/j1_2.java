// Stands in for Compose animation-core's VectorizedDurationBasedAnimationSpec under its machine name
// (machine name d1.j1_2), over the machine-named vectors d1.o_2 (see d1.k1_2): A = getDurationMillis,
// v = getDelayMillis; the duration in nanos is (delay + duration) millis, and the end velocity is the
// velocity at that time, as Compose documents (app.coroutines.tasks.DbCallback implements it).
package d1;

public interface j1_2 extends k1_2 {
    int A();

    int v();

    @Override
    default long f(o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
        return (v() + A()) * 1_000_000L;
    }

    @Override
    default o_2 k(o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
        return q(f(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}
