// Stands in for androidx.concurrent.futures' CallbackToFutureAdapter.Completer under its machine name g4.i_2
// (the served class, by type alias, for Kotlin callers): app.binding.TaskRunnable kind 18 completes a held
// completer with null (set, shrunk to b) and drops it. Java callers (app.factory2.ChainedTask) cannot see a
// type alias; they are not joined here.
package g4

typealias i_2<T> = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<T>
