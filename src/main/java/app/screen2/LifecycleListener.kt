package app.screen2

/**
 * One activity delegate: it gets the activity's lifecycle steps forwarded to it. Every step
 * defaults to nothing, so a delegate overrides only the steps it cares about.
 */
interface LifecycleListener {
    fun onCreate() {}

    fun onResume() {}

    fun onPostResume() {}

    fun onPause() {}

    /**
     * Only the request and result codes are passed; the result Intent is not.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {}

    fun onDestroy() {}
}
