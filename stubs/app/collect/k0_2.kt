// Stands in for androidx.collection's MutableScatterSet under its machine name (app.collect.k0_2; aa0.z_2 kind
// 17's releasing set): a type alias of the served class; k = add(element).
package app.collect

typealias k0_2 = androidx.collection.MutableScatterSet<Any?>

fun k0_2.k(element: Any?): Boolean = add(element)
