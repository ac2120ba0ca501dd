// Stands in for libphonenumber's CompositeMetadataContainer (served, but package-private; package
// named by its caller, app.pricing.PushNotification): region metadata by region code, and the
// non-geographic entities ("001") by country calling code.
package composite

import phonemetadata.KeyProvider
import phonemetadata.MetadataSource
import storage.MetadataMap

class CompositeMetadataSource : MetadataSource {
    @JvmField
    val regionMetadata = MetadataMap(KeyProvider.REGION)

    @JvmField
    val nonGeographicMetadata = MetadataMap(KeyProvider.CALLING_CODE)
}
