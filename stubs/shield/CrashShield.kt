// Stands in for the Facebook SDK's crash shield (not in the offline repository), as its callers use it:
// a part whose failure is handed here is marked as crashing and skipped by its callers from then on.
package shield

import android.util.Log
import java.util.Collections

object CrashShield {
    private const val TAG = "CrashShield"

    private val crashing: MutableSet<Any> = Collections.synchronizedSet(HashSet<Any>())

    /** Whether a handed-on failure marks its part as crashing; switched on when crash reporting starts. */
    @JvmStatic
    @Volatile
    var enabled: Boolean = false

    @JvmStatic
    fun isObjectCrashing(o: Any?): Boolean = o != null && crashing.contains(o)

    /** The failure is logged and never rethrown; while enabled, its part is marked as crashing. */
    @JvmStatic
    fun handleThrowable(o: Any?, e: Throwable?) {
        Log.w(TAG, "Failure in $o", e)
        if (enabled && o != null) {
            crashing.add(o)
        }
    }

    // The same two calls under the names other callers use.
    @JvmStatic
    fun isCrashing(o: Any?): Boolean = isObjectCrashing(o)

    @JvmStatic
    fun isDisabled(o: Any?): Boolean = isObjectCrashing(o)

    @JvmStatic
    fun handle(o: Any?, e: Throwable?) = handleThrowable(o, e)

    @JvmStatic
    fun report(o: Any?, e: Throwable?) = handleThrowable(o, e)
}
