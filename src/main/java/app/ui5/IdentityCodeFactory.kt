/*
 * Builds one identity-code screen binding by index, covering text presenters for the message, hint
 * and error, plus the code editor and its binding. Index 6 returns the raw CodeEdit view. Any
 * index past 6 wraps an IdentityCodeAction in an OutgoingCallReceiver.
 */
package app.ui5

import app.platform.OutgoingCallReceiver
import app.ui.widgets.CodeEditBinding
import app.ui.widgets.TextViewPresenter
import app.widget.SideMenuTextColorStyler
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity
import com.lanviren.taxi.design.customviews.code.CodeEdit

// Creates the view binding chosen by index.
class IdentityCodeFactory(
    val activity: IdentityCodeActivity,
    val index: Int
) : () -> Any? {
    /**
     * The return type is nullable because findViewById at index 6 may find no view.
     */
    override fun invoke(): Any? = when (index) {
        0 -> TextViewPresenter(activity, R.id.identity_code_message)
        1 -> SideMenuTextColorStyler(activity, R.id.identity_code_submessage, 1)
        2 -> TextViewPresenter(activity, R.id.identity_code_hint)
        3 -> IdentityCodeView(activity)
        // The binding is returned with updating already set to true.
        4 -> CodeEditBinding(activity.codeView).apply { updating = true }
        5 -> TextViewPresenter(activity, R.id.identity_code_error)
        6 -> activity.findViewById<CodeEdit>(R.id.identity_code_edit)
        else -> OutgoingCallReceiver(IdentityCodeAction(activity, 1))
    }
}
