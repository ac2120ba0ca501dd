package com.lanviren.taxi.design.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A clickable row that opens details: its main text is the label the binding sets.
 */
open class DetailsButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        isClickable = true
        isFocusable = true
    }

    fun setMainText(text: String?) {
        setText(text)
    }
}
