package hint

/**
 * The phone-number hint request's failure callback, as app.handlers.MultiTaskHandler's default
 * onFailure kind reads it: the request's failure is handed on to [listener].
 */
class PhoneHintFailure(@JvmField val listener: Listener) {

    /** Told of the failure of a phone-number hint request. */
    fun interface Listener {
        fun onError(e: Exception)
    }
}
