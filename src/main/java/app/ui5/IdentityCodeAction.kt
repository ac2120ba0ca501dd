package app.ui5

import app.phone.PhoneNumberConsumer
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity

/**
 * The call receiver's number consumers of the identity-code screen, picked by kind
 * (IdentityCodeFactory's default index builds kind 1), and the SMS code's consumer (kind 2: the
 * code that ResultHandler kind 4 reads from the SMS consent's message, as the
 * app.ui5.StringConsumerHolder it casts to: put into the code cells as it is).
 * Kind 1 is the flash-call number: the code is the last digits of the calling number (the ones
 * VerificationPresenter's flash-call mask accents), as many as the code cells; they go into the
 * code cells as a typed code does (the code binding's updating flag stays set), so the screen's
 * code listener checks them.
 */
class IdentityCodeAction(
    @JvmField val activity: IdentityCodeActivity,
    @JvmField val kind: Int,
) : PhoneNumberConsumer, functions.ResultListener {

    override fun accept(number: String) {
        when (kind) {
            1 -> {
                val digits = number.filter { it.isDigit() }
                val code = digits.takeLast(activity.codeView.codeLength)
                activity.codeView.setCode(code)
            }
            2 -> activity.codeView.setCode(number)
        }
    }

    override fun accept(value: Any?) = accept(value as String)
}
