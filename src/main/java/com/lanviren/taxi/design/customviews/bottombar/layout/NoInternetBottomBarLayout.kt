package com.lanviren.taxi.design.customviews.bottombar.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.bottombar.NoInternetViewSupplier

/**
 * The content of the no-internet bottom bar (layout no_internet_bottom_bar_layout): a message and
 * an optional action button, found lazily among its children by NoInternetViewSupplier.
 */
class NoInternetBottomBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val textView = lazy(LazyThreadSafetyMode.NONE, NoInternetViewSupplier(this, 0))

    private val actionView = lazy(LazyThreadSafetyMode.NONE, NoInternetViewSupplier(this, 1))

    fun setText(message: String?) {
        (textView.value as TextView).text = message
    }

    /** Shows the action button with the given text; a click runs the listener. */
    fun setAction(text: String?, listener: View.OnClickListener?) {
        val action = actionView.value as TextView
        action.text = text
        action.visibility = View.VISIBLE
        action.setOnClickListener(listener)
    }

    companion object {
        /** Read by NoInternetViewSupplier before each lookup; its value is not used (assumed 0). */
        @JvmField
        val INIT_FLAG: Int = 0
    }
}
