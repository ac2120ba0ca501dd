package taskbridge

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable

/**
 * A Play services Task read as a callable (app.factory2.DelegatingProvider kind 1 makes a Single of
 * it): call() waits for the task and gives its result, or throws its failure.
 */
class TaskSource<T>(private val task: Task<T>) : Callable<T> {

    override fun call(): T = Tasks.await(task)
}
