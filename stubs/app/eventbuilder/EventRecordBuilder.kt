// Stands in for the data transport runtime's EventInternal.Builder under a renamed name, as
// app.factory2.MultiDispatchLambda fills it from a stored row: build() checks the required fields
// (transport name, payload, both times) as the library's builder does.
package app.eventbuilder

import app.transport.EncodedPayload
import app.transport.EventData

class EventRecordBuilder {
    @JvmField var transportName: String? = null
    @JvmField var code: Int? = null
    @JvmField var encodedPayload: EncodedPayload? = null
    @JvmField var eventMillis: Long? = null
    @JvmField var uptimeMillis: Long? = null
    @JvmField var metadata: MutableMap<String, String>? = null
    @JvmField var productId: Int? = null
    @JvmField var pseudonymousId: String? = null
    @JvmField var experimentIdsClear: ByteArray? = null
    @JvmField var experimentIdsEncrypted: ByteArray? = null

    fun build(): EventData {
        val missing = StringBuilder()
        if (transportName == null) missing.append(" transportName")
        if (encodedPayload == null) missing.append(" encodedPayload")
        if (eventMillis == null) missing.append(" eventMillis")
        if (uptimeMillis == null) missing.append(" uptimeMillis")
        if (metadata == null) missing.append(" autoMetadata")
        check(missing.isEmpty()) { "Missing required properties:$missing" }
        return EventData(
            transportName!!, code, encodedPayload!!, eventMillis!!, uptimeMillis!!, metadata!!,
            productId, pseudonymousId, experimentIdsClear, experimentIdsEncrypted
        )
    }
}
