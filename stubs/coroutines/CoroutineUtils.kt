// Stands in for CameraX's Threads (androidx.camera.core.impl.utils; CameraX is not served; package
// named by its caller, app.pricing.PushNotification): checkThread = checkMainThread, fails off the
// main thread.
package coroutines

import android.os.Looper

object CoroutineUtils {
    @JvmStatic
    fun checkThread() {
        check(Looper.getMainLooper().thread === Thread.currentThread()) { "Not in application's main thread" }
    }
}
