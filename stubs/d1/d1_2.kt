// Stands in for Compose animation-core's Transition under its machine name (d1.d1_2): a type alias handing
// on to the served androidx.compose.animation.core.Transition (app.lambdas.TaggedLambda kinds 2-4: a
// transition's child transitions and deferred animations, added and removed with a composition's effects).
package d1

typealias d1_2 = androidx.compose.animation.core.Transition<Any?>
