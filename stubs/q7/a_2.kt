// Stands in for the ConstraintListener that WorkManager 2.9+'s BaseConstraintController.track registers, under
// its machine name (q7.a_2; app.coroutines.DispatchSuspendLambda kind 7 builds it over the controller and the
// flow's producer scope): a(state) = onConstraintChanged: the controller's ConstraintsNotMet(reason) (p7.b_2) when
// the state leaves the constraint unmet, else ConstraintsMet, sent into the flow's channel.
package q7

import kotlinx.coroutines.channels.ProducerScope

class a_2(private val controller: b_2, private val scope: ProducerScope<Any?>) : controllers.ConstraintListener {
    fun a(value: Any?) {
        val state: p7.c_2 = if (controller.isConstrained(value)) p7.b_2(controller.reason) else p7.ConstraintsMet
        scope.trySend(state)
    }
}
