// Stands in for Compose runtime's Recomposer.State under its machine name (x1.p1_2): a type alias of the
// served enum (aa0.z_2 kind 18 compares the recomposer's state with Idle).
package x1

typealias p1_2 = androidx.compose.runtime.Recomposer.State
