/*
 * Builds one profile deletion view on each invocation, chosen by kind. Kind 0 gives the
 * verification code text, kind 1 the code edit binding, and kind 2 the error text. Any other kind
 * gives the confirm button.
 */
package app.ui5

import app.ui.widgets.CodeEditBinding
import app.ui.widgets.TextValueView
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.presentation.view.ProfileDeletionActivity

// Creates the profile deletion view selected by kind.
class ProfileDeletionViewFactory(private val activity: ProfileDeletionActivity, private val kind: Int) : () -> Any {
	override fun invoke(): Any {
		return when (kind) {
			0 -> TextViewPresenter(activity, R.id.profile_deletion_verification_code_text)
			// The edit binding is returned with updating already set to true.
			1 -> CodeEditBinding(activity, R.id.profile_deletion_verification_code_edit).apply { updating = true }
			2 -> TextViewPresenter(activity, R.id.profile_deletion_verification_code_error_text)
			else -> TextValueView(activity, R.id.profile_deletion_confirm_button)
		}
	}
}
