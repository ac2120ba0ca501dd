// Stands in for the Callable that androidx.core's RequestExecutor.ReplyRunnable runs (machine name a5.f_2):
// app.task.TaskDispatcher kind 1 calls it off the main thread and posts its result.
package a5;

public interface f_2<T> extends java.util.concurrent.Callable<T> {
}
