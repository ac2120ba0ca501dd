/*
 * Horizontal progress bar whose progress drawable is replaced at construction by the app's
 * timeline_progress drawable.
 */
package com.lanviren.taxi.design.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import com.movi.taxi.partner.R

class TimeLine(
    context: Context?,
    attrs: AttributeSet?,
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    init {
        progressDrawable = this.context.getDrawable(R.drawable.timeline_progress)
    }
}
