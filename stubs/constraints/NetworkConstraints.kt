// WorkManager 2.9's network-request constraint parts (package-private / absent in the served work-runtime
// 2.7.1) under renamed names (package `constraints`), as app.dispatch3.DispatchFunction kind 11 unregisters a
// request: the controller's log tag, and the one network callback shared by all requests (its lock, the
// registered requests, the callback registered with the connectivity manager, the last state it reported and
// whether it is registered).
package constraints

import android.net.ConnectivityManager
import androidx.work.Logger

object NetworkConstraintTags {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("NetworkRequestConstraintController")
}

object SharedNetworkCallback {
    @JvmField
    val lock = Any()

    @JvmField
    val requests = LinkedHashMap<Any?, Any?>()

    lateinit var callback: ConnectivityManager.NetworkCallback

    @JvmField
    var lastState: Any? = null

    @JvmField
    var isRegistered = false
}
