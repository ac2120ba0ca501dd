// Stands in for androidx.core.util.Consumer under the machine name a5.g_2 (served: androidx.core), the
// consumer androidx.core's RequestExecutor.ReplyRunnable hands the result to (app.task.TaskDispatcher
// kind 1, through j0.g_2 kind 2).
package a5;

public interface g_2<T> extends androidx.core.util.Consumer<T> {
}
