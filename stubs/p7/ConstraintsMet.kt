// Stands in for WorkManager 2.9+'s ConstraintsState.ConstraintsMet (not in the served work-runtime 2.7.1): the state
// a constraint controller's listener (q7.a_2) sends when its constraint is met; p7.b_2 is the unmet one.
package p7

object ConstraintsMet : c_2() {
    override fun toString(): String = "ConstraintsMet"
}
