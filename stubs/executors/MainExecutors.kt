// Stands in for CameraX's CameraXExecutors (CameraX is not served; package named by its caller,
// app.pricing.PushNotification): main() = mainThreadExecutor, posts each task to the main looper.
package executors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object MainExecutors {
    private val executor: Executor by lazy {
        val handler = Handler(Looper.getMainLooper())
        Executor { handler.post(it) }
    }

    @JvmStatic
    fun main(): Executor = executor
}
