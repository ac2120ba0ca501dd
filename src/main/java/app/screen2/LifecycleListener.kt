package app.screen2

/**
 * One activity delegate: it gets the activity's lifecycle steps forwarded to it. Every step
 * defaults to nothing, so a delegate overrides only the steps it cares about.
 */
interface LifecycleListener {
    fun onCreate() {}

    fun onResume() {}

    /** The activity's onStart. */
    fun onStarted() {}

    /** After the activity's onCreate is done (its onPostCreate). */
    fun onReady() {}

    fun onPostResume() {}

    fun onPause() {}

    /**
     * Only the request and result codes are passed; the result Intent is not.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {}

    fun onDestroy() {}
}
