package com.lanviren.taxi.design.customviews

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose text is HTML markup: setText(String) shows it formatted, with its links
 * clickable. A null text clears the view.
 */
open class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setText(html: String?) {
        if (html == null) {
            text = null
            return
        }
        text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        movementMethod = LinkMovementMethod.getInstance()
    }
}
