// Stands in for Compose's Color boxed under the machine name q2.q_2 (Color is a value class; compiled
// code boxes it where it goes into a list or a Pair): a = the packed colour, Color.value's bits
// (app.lambdas.TaggedLambda kind 9's gradient stops); color() hands the served
// androidx.compose.ui.graphics.Color back.
package q2

import androidx.compose.ui.graphics.Color

class q_2(@JvmField val a: Long) {
    fun color(): Color = Color(a.toULong())
}
