// A Callable picked by kind (package `work`), as app.binding.TaggedHelper's Crashlytics settings load
// submits it: kind 14 (owner an app.binding.TaggedHelper whose secondary is the controllers.SettingsController)
// calls the settings endpoint with the controller's request, skipping the cache, and gives its JSON (null
// when there is none).
package work

import app.binding.TaggedHelper
import controllers.SettingsController
import java.util.concurrent.Callable
import settingsdata.SettingsRequest

class IndexedCallable(@JvmField val owner: Any?, @JvmField val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        when (kind) {
            14 -> {
                val controller = (owner as TaggedHelper).secondary as SettingsController
                return controller.spiCall(controller.request as SettingsRequest, true)
            }
            else -> throw IllegalArgumentException("IndexedCallable: no kind $kind")
        }
    }
}
