// Firebase Crashlytics' settings fetch context under a renamed name (package `fetching`; Crashlytics is not
// served here): the worker whose executor runs the settings network call (app.binding.TaggedHelper submits
// work.IndexedCallable kind 14 to it and waits for the JSON).
package fetching

import java.util.concurrent.ExecutorService

class SettingsFetcher(@JvmField val worker: Worker) {
    /** A Crashlytics worker: the executor its tasks run on. */
    class Worker(@JvmField val executor: ExecutorService)
}
