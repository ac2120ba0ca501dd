// Stands in for Compose foundation's mouse-wheel scrolling constants under their machine name (g1.f0_2; private
// in the library's MouseWheelScrollingLogic.kt): a = AnimationThreshold (6.dp: deltas below it apply at once,
// larger ones animate) and b = AnimationSpeed (1.dp per ms), as dp values (a Dp is its float on the JVM);
// a9.SuspendBlock kind 16 turns them into px through the density (d4.c_2.K).
package g1

object f0_2 {
    @JvmField
    val a: Float = 6f

    @JvmField
    val b: Float = 1f
}
