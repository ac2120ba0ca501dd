// Stands in for the data transport runtime's WorkInitializer under a renamed name (work.ContextScheduler),
// as app.handlers.MultiTaskHandler's default kind (its ensureContextsScheduled critical section) reads it:
// the event store whose active transport contexts are loaded, and the scheduler each one is planned on.
package work

import app.eventstore.EventStore
import scheduling.UploadScheduler

class ContextScheduler(@JvmField val store: EventStore, @JvmField val scheduler: UploadScheduler)
