package app.support

/**
 * A built content payload as a builder ([ImageRequest.build]) hands it out: the payload that
 * answers its source, clip and flags.
 */
class DecodeResult(@JvmField val content: BaseMessage)
