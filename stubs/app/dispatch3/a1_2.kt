// Stands in for Compose foundation's ScrollState under the machine name app.dispatch3.a1_2
// (app.compose.DriveMeHomeContent's remembered scroll state; its Saver, its interaction source): a type alias
// handing on to androidx.compose.foundation.ScrollState.
package app.dispatch3

typealias a1_2 = androidx.compose.foundation.ScrollState
