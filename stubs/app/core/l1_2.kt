// Stands in for a Compose foundation drag state under the machine name app.core.l1_2 (internal in the
// library; the code shows one member): e = the drag delta gathered since the last hand-over
// (app.lambdas.TaggedLambda kind 12 reads it, zeroes it and hands it to the callback). Assumed a plain
// float, zero at first.
package app.core

class l1_2 {
    @JvmField
    var e: Float = 0.0f
}
