// Stands in for Kotlin's Function3 under the renamer's name callbacks.Callback3, as app.ui3's row and
// visibility content blocks implement it (invoke(scope, composer, changed), the compiled form of a
// composable lambda with a receiver scope).
package callbacks

typealias Callback3 = Function3<Any?, Any?, Any?, Any?>
