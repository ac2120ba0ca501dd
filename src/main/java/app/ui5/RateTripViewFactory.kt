/*
 * Builds one rate trip screen view on each invocation, chosen by kind. The views are the back
 * button, the rating hint, five rating images, the comment field, the done and right toolbar
 * buttons, the collapse animator, and the payment status image and text.
 */
package app.ui5

import app.ui.widgets.AvatarView
import app.ui.widgets.TextFieldView
import app.ui.widgets.TextValueView
import app.ui.widgets.TextViewPresenter
import app.ui.widgets.ToolbarButtonPresenter
import app.ui.widgets.ToolbarLeftButton
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.presentation.view.RateTripActivity

// Creates the rate trip view selected by kind.
class RateTripViewFactory(private val activity: RateTripActivity, private val kind: Int) : () -> Any {
	override fun invoke(): Any {
		return when (kind) {
			0 -> ToolbarButtonPresenter(ToolbarLeftButton(activity, R.id.rate_trip_toolbar_icon_left, 0, 0), activity.backButton())
			1 -> TextViewPresenter(activity, R.id.rate_trip_rate_hint)
			// Kinds 2 to 6 map in order to rating images 1 to 5; for example, kind 4 gives image
			// 3.
			2 -> ToolbarLeftButton(activity, R.id.rating_bar_image_1)
			3 -> ToolbarLeftButton(activity, R.id.rating_bar_image_2)
			4 -> ToolbarLeftButton(activity, R.id.rating_bar_image_3)
			5 -> ToolbarLeftButton(activity, R.id.rating_bar_image_4)
			6 -> ToolbarLeftButton(activity, R.id.rating_bar_image_5)
			7 -> TextFieldView(activity, R.id.rate_trip_comment)
			8 -> TextValueView(activity, R.id.rate_trip_done_button)
			9 -> TextValueView(activity, R.id.rate_trip_toolbar_button_right)
			// Each call with kind 10 builds a new animator, which looks up its views and builds
			// the gradient background again.
			10 -> RateTripDoneButtonAnimator(activity)
			11 -> AvatarView(activity, R.id.rate_trip_payment_status_image)
			// Kind 12 is the last explicit case. Kind 13 or any other value gives the order
			// completed text.
			12 -> TextViewPresenter(activity, R.id.rate_trip_payment_status)
			else -> TextViewPresenter(activity, R.id.rate_trip_order_is_completed)
		}
	}
}
