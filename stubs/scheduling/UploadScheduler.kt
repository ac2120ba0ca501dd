// Stands in for the data transport runtime's WorkScheduler under a renamed name (scheduling.UploadScheduler),
// as app.handlers.MultiTaskHandler's default kind calls it: plans the upload of one transport context's
// events (the context as the event store loads it, ia.i_2: app.dispatch6.TaggedHandler kind 17), with the
// attempt number and whether to force it. app.uploader.WorkScheduler is the same role over the other
// context stand-in (app.transport.EventProperties).
package scheduling

fun interface UploadScheduler {
    fun schedule(context: ia.i_2, attemptNumber: Int, force: Boolean)
}
