// Stands in for the Stripe SDK's financial connections SynchronizeSessionResponse under its machine name
// k10.f_2 (the Stripe Android SDK is not served): what the sessions/synchronize endpoint answers
// (app.core2.DriverBubble kind 9's syncFinancialSession), held as the answer's JSON object (`json`).
// serializer() reads and writes that object, as the SDK's generated serializer is reached
// (Companion.serializer()).
package k10

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

class f_2(@JvmField val json: JsonObject) {
    companion object {
        fun serializer(): KSerializer<f_2> = Serializer
    }

    private object Serializer : KSerializer<f_2> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun deserialize(decoder: Decoder): f_2 = f_2(JsonObject.serializer().deserialize(decoder))

        override fun serialize(encoder: Encoder, value: f_2) = JsonObject.serializer().serialize(encoder, value.json)
    }
}
