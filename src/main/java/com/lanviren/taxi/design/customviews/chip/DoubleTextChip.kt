package com.lanviren.taxi.design.customviews.chip

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A chip that shows two texts side by side: the main text and, after it, a secondary text.
 * Its holder binds both text views directly.
 */
class DoubleTextChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val mainTextView = TextView(context)
    private val secondaryTextView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(mainTextView)
        addView(secondaryTextView)
    }

    fun getMainTextView(): TextView = mainTextView

    fun getSecondaryTextView(): TextView = secondaryTextView
}
