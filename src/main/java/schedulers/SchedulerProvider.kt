package schedulers

import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executor

/**
 * The schedulers the app's work runs on: io and computation from RxJava, main posts to the main
 * looper.
 */
class SchedulerProvider {
    val io: Scheduler
        get() = Schedulers.io()

    val computation: Scheduler
        get() = Schedulers.computation()

    val main: Scheduler by lazy {
        val handler = Handler(Looper.getMainLooper())
        Schedulers.from(Executor { handler.post(it) })
    }

    /** [main] under the name EmailRequest's event bindings read. */
    val mainScheduler: Scheduler
        get() = main
}
