// Stands in for the data transport runtime's Logging under a renamed name (package `app.appcore`): a
// warning under "TRuntime.<tag>", its text formatted from the arguments.
package app.appcore

import android.util.Log

object LogFormat {
    @JvmStatic
    fun warn(tag: String, format: String, vararg args: Any?) {
        Log.w("TRuntime.$tag", String.format(format, *args))
    }
}
