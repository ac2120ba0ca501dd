// A listenable future under a renamed name (app.analytics2.TaskRunnable kind 3: the trigger registration's
// future, Guava's ListenableFuture).
package app.tasks

typealias ObservableTask = com.google.common.util.concurrent.ListenableFuture<*>
