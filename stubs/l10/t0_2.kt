// Stands in for the Stripe SDK's FinancialConnectionsSession under its machine name l10.t0_2 (the Stripe
// Android SDK is not served): the session the session_receipt endpoint answers with (app.core2.DriverBubble
// kind 9's fetchSessionReceipt), held as the answer's JSON object (`json`; id = its "id"). serializer() reads
// and writes that object, as the SDK's generated serializer is reached (Companion.serializer()).
package l10

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

class t0_2(@JvmField val json: JsonObject) {
    val id: String?
        get() = (json["id"] as? JsonPrimitive)?.contentOrNull

    companion object {
        fun serializer(): KSerializer<t0_2> = Serializer
    }

    private object Serializer : KSerializer<t0_2> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun deserialize(decoder: Decoder): t0_2 = t0_2(JsonObject.serializer().deserialize(decoder))

        override fun serialize(encoder: Encoder, value: t0_2) = JsonObject.serializer().serialize(encoder, value.json)
    }
}
