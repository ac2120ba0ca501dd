package com.lanviren.taxi.design.customviews.bottombar.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.bottombar.ProgressViewSupplier

/**
 * The content of the progress bottom bar (layout progress_bottom_bar_layout): a running progress
 * indicator beside a message, found lazily among its children by ProgressViewSupplier.
 */
class ProgressBottomBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val textView = lazy(LazyThreadSafetyMode.NONE, ProgressViewSupplier(this, 0))

    fun setText(message: String?) {
        (textView.value as TextView).text = message
    }

    companion object {
        /** Read by ProgressViewSupplier before each lookup; its value is not used (assumed 0). */
        @JvmField
        val INIT_FLAG: Int = 0
    }
}
