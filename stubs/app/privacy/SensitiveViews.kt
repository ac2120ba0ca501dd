// Stands in for the Facebook SDK's sensitive-data check (not in the offline repository), written
// from its caller (app.workmanager.IdleScrollRunnable kind 28): a text field meant for a password,
// an e-mail address, a person's name, a postal address or a phone number is never scanned.
package app.privacy

import android.text.InputType
import android.view.View
import android.widget.TextView

object SensitiveViews {
    @JvmStatic
    fun isSensitive(view: View): Boolean {
        if (view !is TextView) return false
        val type = view.inputType
        val variation = type and InputType.TYPE_MASK_VARIATION
        return when (type and InputType.TYPE_MASK_CLASS) {
            InputType.TYPE_CLASS_PHONE -> true
            InputType.TYPE_CLASS_NUMBER -> variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD
            InputType.TYPE_CLASS_TEXT -> variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ||
                variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD ||
                variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS ||
                variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS ||
                variation == InputType.TYPE_TEXT_VARIATION_PERSON_NAME ||
                variation == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
            else -> false
        }
    }
}
