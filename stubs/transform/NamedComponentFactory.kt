// Stands in for Firebase's ComponentMonitor tracing factory (its lambda, merged under the renamed name
// transform.NamedComponentFactory; app.analytics2.ValueFactory builds kind 4): creates the component's
// instance through its own factory inside a trace section named after the component. Hands on to the
// served firebase-components (FirebaseTrace, Component.getFactory).
package transform

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.tracing.FirebaseTrace

class NamedComponentFactory(
    @JvmField val kind: Int,
    @JvmField val name: String,
    @JvmField val component: Component<*>,
) : ComponentFactory<Any?> {
    override fun create(container: ComponentContainer): Any? {
        FirebaseTrace.pushTrace(name)
        try {
            return component.factory.create(container)
        } finally {
            FirebaseTrace.popTrace()
        }
    }
}
