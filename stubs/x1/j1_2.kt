// Stands in for Compose runtime's CompositionLocalAccessorScope under its machine name (x1.j1_2): a type
// alias handing on to androidx.compose.runtime.CompositionLocalAccessorScope (the scope a computed
// composition-local default reads other locals in; app.core.DispatchFunction kind 0).
package x1

typealias j1_2 = androidx.compose.runtime.CompositionLocalAccessorScope
