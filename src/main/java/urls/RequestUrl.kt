package urls

/** A request's address, as NotificationDispatcher kind 3 holds and prints it. */
class RequestUrl(@JvmField val url: String) {
    override fun toString(): String = url
}
