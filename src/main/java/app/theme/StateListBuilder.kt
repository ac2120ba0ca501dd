/*
 * Turns the state entries collected by BaseComponent into one Android state list, keeping their
 * order. ThemeColorStates relies on this builder for its theme colors.
 */
package app.theme

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

import app.binding.BaseComponent

// Mode 0 builds a ColorStateList, any other mode a StateListDrawable
class StateListBuilder(@JvmField val mode: Int) : BaseComponent(2, false) {
    override fun finish(entries: ArrayList<Pair<IntArray, Any>>): Any {
        when (mode) {
            0 -> {
                // Each value must be a Number holding a color int. Entry order is match order,
                // because the list returns the first state set that matches.
                return ColorStateList(
                    entries.map { it.first }.toTypedArray(),
                    entries.map { (it.second as Number).toInt() }.toIntArray()
                )
            }
            else -> {
                val drawable = StateListDrawable()
                for (entry in entries) {
                    // A value that is not a Drawable throws ClassCastException here.
                    drawable.addState(entry.first, entry.second as Drawable)
                }
                return drawable
            }
        }
    }
}
