package com.lanviren.taxi.design.customviews.bottombar.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dispatch.DispatchingThunk
import com.movi.taxi.partner.R

/**
 * The content of the message bottom bar (layout message_bottom_bar_layout, shown by
 * app.task2.AsyncTaskRunner's message-bar kind): a message whose bar is tinted as a success or a
 * failure. The text view is found lazily among its children by DispatchingThunk kind 24.
 */
class MessageBottomBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val textView = lazy(LazyThreadSafetyMode.NONE, DispatchingThunk(this, 24))

    fun setText(message: String?) {
        (textView.value as TextView).text = message
    }

    /** A successful message gets the positive accent behind it, any other the negative one. */
    fun setSuccess(success: Boolean) {
        setBackgroundColor(ContextCompat.getColor(context, if (success) R.color.accent_positive else R.color.accent_negative))
    }
}
