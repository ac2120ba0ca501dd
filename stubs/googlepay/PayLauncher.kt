@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // kotlin.createFailure: the inner value of a failed Result, as the compiled caller reads it
// Stands in for the Stripe SDK's Google Pay launcher view model and its failed result (payments-core is not
// served), under the renamer's names, as androidx.lifecycle.b_2 kind 18 uses them: savedState (the saved state
// handle; "has_launched" marks a launch already made), fetchTask (the load-payment-data task, in the compiled
// form: continuation last, the Result's inner value returned: the task, or the failure), taskFlow (the task
// to launch, emitted continuation last), onResult (the launcher's result). The task itself comes from the
// payments client the model is built with (play-services-wallet is not served either).
package googlepay

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow

/** The launcher's failed result: the error that stopped it. */
class FailedResult(@JvmField val error: Throwable)

class TaskStream {
    @JvmField
    val flow = MutableStateFlow<Task<*>?>(null)

    /** flow.emit(value), resumed through the caller's continuation. */
    fun emit(value: Task<*>, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { flow.emit(value) }
        @Suppress("UNCHECKED_CAST")
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** The saved state handle as the compiled caller reads it (get without a type argument). */
class LaunchState(@JvmField val handle: SavedStateHandle) {
    operator fun get(key: String): Any? = handle.get<Any?>(key)

    operator fun set(key: String, value: Any?) {
        handle[key] = value
    }
}

class PayLauncherModel(
    @JvmField val savedState: LaunchState,
    /** Makes the load-payment-data task through the payments client. */
    private val createTask: () -> Task<*>,
) : ViewModel() {
    @JvmField
    val taskFlow = TaskStream()

    /** The launcher's result, once there is one. */
    @JvmField
    val result = MutableStateFlow<Any?>(null)

    fun onResult(value: Any) {
        result.value = value
    }

    companion object {
        /** The task (or the failure that kept it from being made), marking the launch in the saved state. */
        @JvmStatic
        fun fetchTask(model: PayLauncherModel, continuation: Continuation<*>): Any? =
            try {
                val task = model.createTask()
                model.savedState["has_launched"] = true
                task
            } catch (error: Exception) {
                createFailure(error)
            }
    }
}
