// Stands in for Compose runtime's State under its machine name (x1.k2_2): a type alias handing on to
// androidx.compose.runtime.State (value = the current value; app.lambdas.TaggedLambda kind 9 reads an
// animated progress from it).
package x1

typealias k2_2 = androidx.compose.runtime.State<Any?>
