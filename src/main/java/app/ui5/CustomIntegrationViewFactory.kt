/*
 * Builds one custom integration screen view on each invocation, chosen by kind.
 */
package app.ui5

import app.ui.widgets.ToolbarButtonPresenter
import app.ui.widgets.ToolbarLeftButton
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity

// Creates the custom integration view selected by kind.
class CustomIntegrationViewFactory(private val activity: CustomIntegrationActivity, private val kind: Int) : () -> Any {
	override fun invoke(): Any {
		// Kind 0 gives the back button presenter, kind 1 the integration binding, and any other
		// kind the web view.
		return when (kind) {
			0 -> ToolbarButtonPresenter(ToolbarLeftButton(activity, R.id.view_image_back_button, 0, 0), activity.backButton())
			1 -> IntegrationViewBinding(activity)
			else -> CustomIntegrationWebView(activity)
		}
	}
}
