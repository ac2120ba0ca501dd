/*
 * Passes values to the custom integration activity's web view, which loads the label's text as a
 * URL.
 */
package app.ui5

import app.state2.Label
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity
import app.ui.views.ValueView as ValueReceiver

class CustomIntegrationWebView(private val activity: CustomIntegrationActivity) : ValueReceiver {
	override fun setEnabled(enable: Boolean) {

	}

	/**
	 * The value must be a non-null Label, otherwise the cast throws.
	 */
	override fun setValue(value: Any?) {
		activity.webView.loadUrl((value as Label).text)
	}

	override fun setVisible(visible: Boolean) {

	}
}
