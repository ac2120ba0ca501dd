// Stands in for the Compose runtime types that aa0.z_2 kind 17 (SlotWriter.removeCurrentGroup's slot lambda:
// each removed slot handed to the remember dispatcher) names under machine names, as type aliases of the
// served runtime's classes: v1_2 = RememberObserverHolder, n1_2 = RecomposeScopeImpl (its `d()` =
// release()).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x1

internal typealias v1_2 = androidx.compose.runtime.RememberObserverHolder

internal typealias n1_2 = androidx.compose.runtime.RecomposeScopeImpl

internal fun n1_2.d() = release()
