package delegates

import app.screen2.LifecycleListener

/**
 * Forwards an activity's lifecycle steps to its delegates, in the order they were added.
 */
class ActivityDelegates {
    @JvmField val delegateList: MutableList<LifecycleListener> = ArrayList()

    fun onCreate() {
        for (delegate in delegateList) delegate.onCreate()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        for (delegate in delegateList) delegate.onActivityResult(requestCode, resultCode)
    }

    fun onPostResume() {
        for (delegate in delegateList) delegate.onPostResume()
    }

    fun onStarted() {
        for (delegate in delegateList) delegate.onStarted()
    }

    fun onReady() {
        for (delegate in delegateList) delegate.onReady()
    }

    fun onResume() {
        for (delegate in delegateList) delegate.onResume()
    }

    /**
     * After the delegates have run their own cleanup the list is cleared, so none of them keeps the
     * activity alive.
     */
    fun onDestroy() {
        for (delegate in delegateList) delegate.onDestroy()
        delegateList.clear()
    }
}
