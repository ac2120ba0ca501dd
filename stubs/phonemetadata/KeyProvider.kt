// Stands in for libphonenumber's MapBackedMetadataContainer.KeyProvider (served, but package-private;
// package named by its caller, app.pricing.PushNotification): a PhoneMetadata's key, its region code
// (REGION) or its country calling code (CALLING_CODE, the non-geographic entities keyed "001").
package phonemetadata

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata

fun interface KeyProvider {
    fun keyOf(metadata: PhoneMetadata): Any?

    companion object {
        @JvmField
        val REGION = KeyProvider { it.id }

        @JvmField
        val CALLING_CODE = KeyProvider { it.countryCode }
    }
}
