/*
 * Text view wrapper with two modes, chosen by the constructor. Mode 0 binds a document's
 * expiration date field and keeps the owning holder's container and icon in step with it. Mode 1
 * binds the offer action slider, with a touch-expander view as owner. In mode 1, values are cast
 * to strings and written to the slider's text. In mode 0, each call goes to TextValueView first.
 */
package app.ui5

import android.app.Activity
import android.view.View
import app.ui.widgets.TextValueView
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.platform.view.SlideToActionView

class ExpirationDateHolder: TextValueView
{
    // The owner's type depends on the mode: a DocumentExpirationHolder in mode 0 and a View in
    // mode 1. The casts below rely on this pairing.
    val owner: Any?

    // 0: document expiration date field, 1: offer action slider
    val mode: Int

    constructor(activity: Activity, touchExpander: View): super(activity, R.id.offer_action_slider, 0) {
        mode = 1
        owner = touchExpander
    }

    constructor(owner: View, holder: DocumentExpirationHolder): super(owner, R.id.document_expiration_date) {
        mode = 0
        this.owner = holder
    }

    override fun setText(text: String?)
    {
        when (mode)
        {
            1 -> (view as SlideToActionView).text = text
            else -> super.setText(text)
        }
    }

    override fun setEnabled(enabled: Boolean)
    {
        when (mode)
        {
            0 -> {
                // Also toggles the container and icon, so the whole section is enabled or disabled
                // together.
                super.setEnabled(enabled)
                (owner as DocumentExpirationHolder).expirationContainer.setEnabled(enabled)
                (owner as DocumentExpirationHolder).expirationIcon.setEnabled(enabled)
            }

            else -> super.setEnabled(enabled)
        }
    }

    override fun setValue(value: Any?)
    {
        when (mode)
        {
            1 -> setText(value as String?)
            else -> super.setValue(value)
        }
    }

    override fun setVisible(visible: Boolean)
    {
        when (mode)
        {
            0 -> {
                // Hiding also sets the expiration container to GONE, which removes the whole
                // section from layout.
                super.setVisible(visible)
                (owner as DocumentExpirationHolder).expirationContainer.setVisibility(if (visible) View.VISIBLE else View.GONE)
            }

            else -> {
                // When hidden, the slider keeps its space (INVISIBLE) while the touch-expander
                // owner collapses (GONE).
                view.setVisibility(if (visible) View.VISIBLE else View.INVISIBLE)
                (owner as View).setVisibility(if (visible) View.VISIBLE else View.GONE)
            }
        }
    }
}
