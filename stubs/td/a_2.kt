// Stands in for a merged FirebaseAppLifecycleListener lambda of Firebase Sessions under its machine name td.a_2(kind);
// only kind 3 is built (app.coroutines.DispatchSuspendLambda kind 14, once sessions are enabled): on the app's
// deletion it logs that the Sessions library stops collecting data (the served FirebaseApp calls onDeleted).
package td

import android.util.Log
import com.google.firebase.FirebaseAppLifecycleListener
import com.google.firebase.FirebaseOptions

class a_2(private val kind: Int) : FirebaseAppLifecycleListener {
    init {
        require(kind == 3) { "td.a_2 kind $kind is built by no caller" }
    }

    override fun onDeleted(firebaseAppName: String, options: FirebaseOptions) {
        Log.w(
            "FirebaseSessions",
            "FirebaseApp instance deleted. Sessions library will stop collecting data.",
        )
    }
}
