// A reader told each value of a set in turn (package `runtime`, app.dispatch3.DispatchFunction kind 15 walks a
// scatter set with it).
package runtime

fun interface StateObserver {
    fun observe(value: Any?)
}
