// Stands in for the Facebook SDK's FetchedAppSettingsManager under the renamer's name (package
// `reporting`; the SDK is not served): the queue of callbacks waiting for the app's fetched settings
// (`callbacks`, the SDK's fetchedAppSettingsCallbacks) and notifyCallbacks (its loadAppSettingsAsync
// then pollCallbacks). No settings request reaches Facebook's server from this build, so the load
// ends as the SDK's does when it fails: each queued callback is taken off the queue and told onError.
package reporting

import events.EventsCallback
import java.util.concurrent.ConcurrentLinkedQueue

object CallbackRegistry {
    @JvmField
    val callbacks = ConcurrentLinkedQueue<EventsCallback>()

    @JvmStatic
    fun notifyCallbacks() {
        while (true) {
            val callback = callbacks.poll() ?: return
            callback.onError()
        }
    }
}
