/*
 * Holds the session id, timestamp and extra keys attached to an analytics event, and gives the
 * class value semantics: two instances are equal, hash alike and print alike exactly when all
 * three fields match.
 */
package analytics

class EventMetadata(
    @JvmField val sessionId: String,
    @JvmField val timestamp: Long,
    @JvmField val additionalCustomKeys: Map<Any, Any>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventMetadata) return false

        if (sessionId != other.sessionId) return false
        if (timestamp != other.timestamp) return false
        if (additionalCustomKeys != other.additionalCustomKeys) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with multiplier 31, so objects that equals treats
        // as equal always get equal hashes.
        var result = sessionId.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + additionalCustomKeys.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventMetadata(sessionId=$sessionId, timestamp=$timestamp, additionalCustomKeys=$additionalCustomKeys)"
    }
}
