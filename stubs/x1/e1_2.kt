// Stands in for Compose runtime's MutableState under its machine name (x1.e1_2): a type alias handing on to
// androidx.compose.runtime.MutableState (app.coroutines.DispatchSuspendLambda kind 1 resets a flag held in
// one to false once its animation has run).
package x1

typealias e1_2 = androidx.compose.runtime.MutableState<Any?>
