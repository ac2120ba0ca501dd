// Stands in for the data transport runtime's default scheduler parts (DefaultScheduler's event store and
// WorkScheduler) under renamed names (package `app.uploader`), as app.factory2.MultiDispatchLambda's
// store step uses them: the event store and the scheduler that plans the upload of a context's events
// (attempt number, force); and the Uploader's two stores, as app.imagehelper.DispatchTask reads them.
package app.uploader

import app.eventstore.EventStore
import app.transport.EventProperties

fun interface WorkScheduler {
    fun schedule(context: EventProperties, attemptNumber: Int, force: Boolean)
}

class EventWriter(@JvmField val eventStore: EventStore, @JvmField val workScheduler: WorkScheduler)

/**
 * The runtime's Uploader as app.imagehelper.DispatchTask's critical sections read it (kinds 14 and
 * 15: removing the uploaded events, counting the dropped ones): its event store and its client
 * health metrics store (the one SQLite store serves both).
 */
class Uploader(@JvmField val eventStore: EventStore, @JvmField val metricsStore: EventStore)
