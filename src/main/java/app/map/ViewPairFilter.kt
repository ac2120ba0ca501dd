/*
 * Judges a pair by its view alone, returning MapPaddingCalculator.addVisibleChain's result for the
 * allowed and ignored sets.
 */
package app.map

import android.view.View

class ViewPairFilter(@JvmField val allowed: LinkedHashSet<View>, @JvmField val ignored: LinkedHashSet<View>, @JvmField val mode: Int) : (Pair<View, *>) -> Boolean {
    override fun invoke(pair: Pair<View, *>): Boolean {
        val view = pair.first as View
        return MapPaddingCalculator.addVisibleChain(allowed, ignored, view)
    }
}
