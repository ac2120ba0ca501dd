/*
 * A Runnable whose type picks its action: type 0 invalidates the host activity's options menu, and
 * any other type runs HostActivity.runDeferredAction on the activity.
 */
package app.host2

internal class DeferredRunnable(
        val self: HostActivity,
        val type: Int
) : Runnable {

    override fun run() {
        when(type) {
            0 -> self.invalidateOptionsMenu()
            // Failures caused by a saved or detached fragment host are ignored
            else -> try {
                HostActivity.runDeferredAction(self)
            } catch (e: IllegalStateException) {
                // Only these two exact messages are swallowed; any other IllegalStateException or
                // NullPointerException is rethrown, so a change in the platform's wording lets
                // them escape.
                if ("Can not perform this action after onSaveInstanceState" != e.message) {
                    throw e
                }
            } catch (e: NullPointerException) {
                if ("Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference" != e.message) {
                    throw e
                }
            }
        }
    }
}
