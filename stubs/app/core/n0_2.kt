// Stands in for Compose foundation's Orientation under the machine name app.core.n0_2 (Vertical /
// Horizontal: app.lambdas.TaggedLambda kind 11's drag axis, app.compose.DriveMeHomeContent's scroll
// axis): a type alias handing on to androidx.compose.foundation.gestures.Orientation.
package app.core

typealias n0_2 = androidx.compose.foundation.gestures.Orientation
