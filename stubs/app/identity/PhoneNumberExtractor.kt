// Stands in for Play services' SignInClient implementation (machine name app.identity.PhoneNumberExtractor),
// built on an activity with its options; hands on to Identity.getSignInClient (play-services-auth).
package app.identity

import android.app.Activity
import android.content.Intent
import app.hint.PhoneNumberHintOptions
import com.google.android.gms.auth.api.identity.Identity

class PhoneNumberExtractor(private val activity: Activity, @Suppress("UNUSED_PARAMETER") options: PhoneNumberHintOptions) {
    /** The phone number the hint picker returned in [data]; throws ApiException when it holds none. */
    fun getPhoneNumberFromIntent(data: Intent?): String =
        Identity.getSignInClient(activity).getPhoneNumberFromIntent(data)
}
