package app.rooms

/** A room that is refreshed with its own current state (app.map.ActionConsumer kind 28). */
interface Room {
    val state: Any?
    fun update(state: Any?)
}
