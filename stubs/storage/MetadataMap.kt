// Stands in for libphonenumber's MapBackedMetadataContainer (served, but package-private; package
// named by its caller, app.pricing.PushNotification): PhoneMetadata by the key its keyProvider gives.
package storage

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata
import java.util.concurrent.ConcurrentHashMap
import phonemetadata.KeyProvider

class MetadataMap(@JvmField val keyProvider: KeyProvider) {
    private val metadata = ConcurrentHashMap<Any, PhoneMetadata>()

    fun put(value: PhoneMetadata) {
        val key = keyProvider.keyOf(value) ?: return
        metadata[key] = value
    }
}
