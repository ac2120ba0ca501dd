package app.requests

/** Works out the result of an app.requests.RequestItem (TaskRunnable kind 5). */
interface Dispatcher {
    fun resolve(item: RequestItem): Any?
}
