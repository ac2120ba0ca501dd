// Stands in for a Compose int value class under a renamed name (app.map.ViewMapper kind 26 boxes an
// Int into it; no call site shows which class).
package app.dispatch3

data class DispatchId(val value: Int)
