// Stands in for Compose runtime-saveable's SaveableStateRegistry under its machine name (g2.f_2): a type
// alias handing on to the served androidx.compose.runtime.saveable.SaveableStateRegistry (the parent
// registry app.lambdas.TaggedLambda kind 21, a lazy layout's saver restore step, hands on).
package g2

typealias f_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
