// Stands in for the served work-runtime's network-state tracker (package-private there) under a
// renamed name (package `app.work`): only its log tag, which app.async.SwitchFunction0Task kind 4
// logs the network-callback unregister under.
package app.work

import androidx.work.Logger

object NetworkConstraintTracker {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("NetworkStateTracker")
}
