// Stands in for a merged Function0 of WorkManager 2.9+'s constraint code under its machine name (f1.l(kind, a, b));
// only kind 13 is built (app.coroutines.DispatchSuspendLambda kind 7): BaseConstraintController.track's
// awaitClose block, the listener (b) taken off the controller's (a) tracker when the flow's collector goes.
package f1

class l(private val kind: Int, private val a: Any?, private val b: Any?) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            13 -> (a as q7.b_2).a.removeListener(b as q7.a_2)
            else -> throw IllegalArgumentException("f1.l kind $kind is built by no caller")
        }
    }
}
