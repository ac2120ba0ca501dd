// Stands in for WorkManager 2.9+'s ConstraintsState.ConstraintsNotMet under its machine name (p7.b_2; not in the
// served work-runtime 2.7.1): the state a constraint controller sends when its constraint is not met, with the
// stop reason (a = the reason code; app.coroutines.DispatchSuspendLambda kind 6 sends 7, the connectivity
// constraint's, after the network callback stayed silent for 1000 ms).
package p7

class b_2(@JvmField val a: Int) : c_2() {
    override fun equals(other: Any?): Boolean = other is b_2 && other.a == a

    override fun hashCode(): Int = a

    override fun toString(): String = "ConstraintsNotMet(reason=$a)"
}
