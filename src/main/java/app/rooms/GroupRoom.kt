package app.rooms

/** A group room, refreshed with its own current state (app.map.ActionConsumer's default kind). */
interface GroupRoom {
    val state: Any?
    fun update(state: Any?)
}
