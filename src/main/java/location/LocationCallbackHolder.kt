package location

import android.util.Log

/**
 * The holder of a fused-location callback (DelegateAdapter notifies it of location availability):
 * owner is the location source that registered it, whose logger takes the callback's messages.
 */
class LocationCallbackHolder(@JvmField val owner: Owner) {

    /** The registering location source, as far as the callback uses it. */
    class Owner(@JvmField val logger: Logger)

    /** Writes a location source's messages to the log under its tag. */
    class Logger(private val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }
    }
}
