// Stands in for Compose runtime's MutableVector under its machine name (z1.e_2;
// androidx.compose.runtime.collection.MutableVector in the served runtime): a type alias handing on to the
// served class. j = remove(element), as app.lambdas.TaggedLambda kind 10 calls it (foundation's
// BringIntoViewRequestPriorityQueue.enqueue cancellation handler: the cancelled request leaves the
// queue's requests vector).
package z1

typealias e_2 = androidx.compose.runtime.collection.MutableVector<Any?>

fun e_2.j(element: Any?): Boolean = remove(element)

// b = add(element), as aa0.z_2 kind 17 calls it (the tracker's vector of remembered items).
fun e_2.b(element: Any?): Boolean = add(element)
