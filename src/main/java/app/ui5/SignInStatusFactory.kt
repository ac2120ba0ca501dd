/*
 * Builds one sign-in status screen binding by index. Indexes 0 to 8 map to the message, title,
 * status, checkbox, hint, demo/prod container, primary and secondary buttons, and a
 * SignInStatusBinding. Any other index gives the progress bar.
 */
package app.ui5

import android.view.ViewGroup
import android.widget.TextView
import app.toolbar.ProgressBarPresenter
import app.ui.widgets.CheckBoxPresenter
import app.ui.widgets.TextValueView
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity

// Creates the view binding chosen by index.
class SignInStatusFactory(
    val activity: SignInStatusActivity,
    val index: Int
) : () -> Any? {
    /**
     * The return type is nullable because index 5 returns the findViewById result directly, which
     * is null when the container is absent.
     */
    override fun invoke(): Any? = when (index) {
        // These text presenters wrap views looked up with findViewById at the time invoke runs,
        // rather than receiving an id.
        0 -> TextViewPresenter(activity.findViewById<TextView>(R.id.sign_in_status_message))
        1 -> TextViewPresenter(activity.findViewById<TextView>(R.id.sign_in_status_title))
        2 -> TextViewPresenter(activity.findViewById<TextView>(R.id.sign_in_status_status))
        3 -> CheckBoxPresenter(activity, R.id.sign_in_status_checkbox)
        4 -> TextViewPresenter(activity.findViewById<TextView>(R.id.sign_in_status_hint))
        // The container is returned as a bare ViewGroup, with no presenter around it.
        5 -> activity.findViewById<ViewGroup>(R.id.sign_in_status_demo_prod_container)
        6 -> TextValueView(activity, R.id.sign_in_status_primary_button)
        7 -> TextValueView(activity, R.id.sign_in_status_secondary_button)
        8 -> SignInStatusBinding(activity)
        else -> ProgressBarPresenter(activity, R.id.sign_in_status_progress)
    }
}
