// Stands in for WorkManager 2.9's task coroutine dispatcher type (TaskExecutor.getTaskCoroutineDispatcher,
// a kotlinx CoroutineDispatcher) under the name app.analytics2.TaskRunnable kind 2 casts to.
package app.async

typealias WorkConfig = kotlinx.coroutines.CoroutineDispatcher
