// Stands in for the Facebook SDK's start-up task under the renamer's name (app.sdkevents; the SDK is not
// served), as app.config.ImageCodec.initializeTracking submits it on the SDK's executor with the app's id
// (kind 1). The SDK would report the app's start to Facebook's server; no such server is on this build,
// so the task logs the start it would have reported.
package app.sdkevents

import android.util.Log

class StartupTask(private val appId: String, private val kind: Int) : Runnable {
    override fun run() {
        Log.i("StartupTask", "App start of $appId (task $kind) not reported: no Facebook SDK in this build")
    }
}
