package app.perfutil

import android.os.Looper

/** Thread checks for the performance monitoring code. */
object SounderBase {
    /** Throws unless called on the main thread. */
    @JvmStatic
    fun assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Must be called on the main thread")
        }
    }
}
