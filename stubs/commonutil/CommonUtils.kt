// Stands in for a crash reporter's helpers (package `commonutil`): closes a stream, logging a
// failure instead of throwing.
package commonutil

import android.util.Log
import java.io.Closeable
import java.io.IOException

object CommonUtils {
    @JvmStatic
    fun closeOrLog(closeable: Closeable?, message: String?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                Log.e("FirebaseCrashlytics", message, e)
            }
        }
    }
}
