// Stands in for the data transport runtime's event types under renamed names (package `app.transport`;
// the app's copy follows a newer transport runtime than the served one: product id, pseudonymous id and
// experiment ids), as app.factory2.MultiDispatchLambda's event store reads them: an encoded payload
// (EncodedPayload), the transport context an event is sent in (EventProperties: backend name, priority,
// extras) and one event (EventData).
package app.transport

import app.encoding.Encoding
import app.encoding.Priority

class EncodedPayload(@JvmField val encoding: Encoding, @JvmField val bytes: ByteArray)

class EventProperties(
    @JvmField val backendName: String,
    @JvmField val extras: ByteArray?,
    @JvmField val priority: Priority
)

class EventData(
    @JvmField val transportName: String,
    @JvmField val code: Int?,
    @JvmField val encodedPayload: EncodedPayload,
    @JvmField val eventMillis: Long,
    @JvmField val uptimeMillis: Long,
    @JvmField val metadata: Map<String, String>,
    @JvmField val productId: Int?,
    @JvmField val pseudonymousId: String?,
    @JvmField val experimentIdsClear: ByteArray?,
    @JvmField val experimentIdsEncrypted: ByteArray?
)
