package com.lanviren.taxi.design.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * A progress indicator with no end: it spins for as long as it is shown.
 */
class InfinityProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleSmall) {
    init {
        isIndeterminate = true
    }
}
