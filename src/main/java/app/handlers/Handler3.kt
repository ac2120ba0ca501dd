package app.handlers

/** Takes a Handler2 (app.map.ActionConsumer kind 23). */
fun interface Handler3 {
    fun handle(handler: Handler2)
}
