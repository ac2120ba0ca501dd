// Compose runtime's MutableVector (androidx.compose.runtime.collection.MutableVector in the served
// runtime) as compiled code calls it: j = remove(element), as app.lambdas.TaggedLambda kind 10 calls it
// (foundation's BringIntoViewRequestPriorityQueue.enqueue cancellation handler: the cancelled request
// leaves the queue's requests vector).
package z1

import androidx.compose.runtime.collection.MutableVector

fun MutableVector<Any?>.j(element: Any?): Boolean = remove(element)

// b = add(element), as aa0.z_2 kind 17 calls it (the tracker's vector of remembered items).
fun MutableVector<Any?>.b(element: Any?): Boolean = add(element)
