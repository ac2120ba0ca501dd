// Stands in for Compose foundation's ContentInViewNode.Request under its machine name (g1.g_2; internal in
// the served foundation): a bring-into-view request (its current bounds and the continuation resumed when it
// is done), as app.lambdas.TaggedLambda kind 10 hands it to the requests vector's remove (z1's MutableVector.j).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package g1

internal typealias g_2 = androidx.compose.foundation.gestures.ContentInViewNode.Request
