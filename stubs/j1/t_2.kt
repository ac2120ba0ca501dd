// Stands in for Compose foundation-layout's OffsetNode under its machine name (j1.t_2; internal to the
// served library, so a plain holder of its values): the offset modifier's node, r0 / s0 = the x / y
// offsets (dp values), v0 = rtlAware (placed with placeRelative when set, with place otherwise;
// app.lambdas.TaggedLambda kind 19 is its placement block).
package j1

class t_2(@JvmField var r0: Float, @JvmField var s0: Float, @JvmField var v0: Boolean)
