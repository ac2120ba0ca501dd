/*
 * Feeds string values into the activity's web view as URLs. Enable and visibility calls are
 * ignored.
 */
package app.ui5

import app.ui.views.ValueView as EnableableValueView
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity

class WebViewUrlSink(
    val activity: WebBrowserActivity
) : EnableableValueView {
    override fun setEnabled(enabled: Boolean) = Unit

    /**
     * A null value loads nothing, and a non-string value throws ClassCastException.
     */
    override fun setValue(value: Any?) {
        (value as String?)?.let { activity.webView.loadUrl(it) }
    }

    override fun setVisible(visible: Boolean) = Unit
}
