/*
 * Writes and reads SessionConfigs as a structure of five nullable elements at indices 0 to 4. The
 * descriptor fixes those indices, serialize writes each field at its index, and deserialize fills
 * locals until the decoder reports DECODE_DONE. All three must keep the same order, because moving
 * an element in only one of them puts values into the wrong fields. BaseDialog uses this object to
 * store the cached settings as JSON and to load them back.
 */
package app.session3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The one shared serializer SerializerHolder.serializer() returns (what the serialization plugin
 * generates as a class's `$serializer` object): SessionConfigs' five fields by name, each optional
 * (absent = null).
 */
object ImageRequest : KSerializer<SessionConfigs> {
    /**
     * The nullable wrappers let every field be written and read as null, and seconds serves both
     * Int fields, 2 and 3.
     */
    private val enabled = Boolean.serializer().nullable
    private val rate = Double.serializer().nullable
    private val seconds = Int.serializer().nullable
    private val millis = Long.serializer().nullable

    /**
     * The element names become the JSON keys, and their order here sets the indices that serialize
     * and deserialize use.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.session3.SessionConfigs") {
        element("sessionsEnabled", enabled.descriptor)
        element("sessionSamplingRate", rate.descriptor)
        element("sessionTimeoutSeconds", seconds.descriptor)
        element("cacheDurationSeconds", seconds.descriptor)
        element("cacheUpdatedTimeMs", millis.descriptor)
    }

    override fun serialize(encoder: Encoder, value: SessionConfigs) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, enabled, value.sessionsEnabled)
            encodeNullableSerializableElement(descriptor, 1, rate, value.sessionSamplingRate)
            encodeNullableSerializableElement(descriptor, 2, seconds, value.sessionTimeoutSeconds)
            encodeNullableSerializableElement(descriptor, 3, seconds, value.cacheDurationSeconds)
            encodeNullableSerializableElement(descriptor, 4, millis, value.cacheUpdatedTimeMs)
        }
    }

    /**
     * Every local starts as null, so a key missing from the input stays null; for example
     * {"sessionsEnabled":true,"cacheDurationSeconds":3600} decodes to SessionConfigs(true, null,
     * null, 3600, null).
     */
    override fun deserialize(decoder: Decoder): SessionConfigs = decoder.decodeStructure(descriptor) {
        var sessionsEnabled: Boolean? = null
        var sessionSamplingRate: Double? = null
        var sessionTimeoutSeconds: Int? = null
        var cacheDurationSeconds: Int? = null
        var cacheUpdatedTimeMs: Long? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> sessionsEnabled = decodeNullableSerializableElement(descriptor, 0, enabled)
                1 -> sessionSamplingRate = decodeNullableSerializableElement(descriptor, 1, rate)
                2 -> sessionTimeoutSeconds = decodeNullableSerializableElement(descriptor, 2, seconds)
                3 -> cacheDurationSeconds = decodeNullableSerializableElement(descriptor, 3, seconds)
                4 -> cacheUpdatedTimeMs = decodeNullableSerializableElement(descriptor, 4, millis)
                // Any index other than 0 to 4 or DECODE_DONE means the descriptor and this loop
                // disagree, so decoding stops with a SerializationException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        SessionConfigs(sessionsEnabled, sessionSamplingRate, sessionTimeoutSeconds, cacheDurationSeconds, cacheUpdatedTimeMs)
    }
}
