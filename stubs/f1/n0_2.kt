// Stands in for Compose foundation's MutatePriority under its machine name (f1.n0_2; a9.SuspendBlock kind 17
// scrolls at UserInput): a type alias handing on to the served enum.
package f1

typealias n0_2 = androidx.compose.foundation.MutatePriority
