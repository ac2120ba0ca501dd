// androidx.collection's MutableScatterSet.add under its machine name k (aa0.z_2 kind 17's releasing set):
// k = add(element).
package app.collect

fun androidx.collection.MutableScatterSet<Any?>.k(element: Any?): Boolean = add(element)
