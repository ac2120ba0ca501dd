// Stands in for kotlinx-coroutines' MainDispatcherLoader under its machine name (ba0.n_2), as compiled code
// reads Dispatchers.Main inlined: a = the loaded main dispatcher (kotlinx-coroutines-android's HandlerContext,
// here handing on to the served Dispatchers.Main), whose field f is its immediate form (Dispatchers.Main.immediate;
// a9.SuspendBlock kinds 1/6/7, as lifecycle-runtime-ktx's whenStateAtLeast switches to it).
package ba0

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import java.lang.Runnable

object n_2 {
    @JvmField
    val a: MainHandle = MainHandle(Dispatchers.Main)

    /** The main dispatcher with its immediate form as the field the compiled code reads. */
    class MainHandle(private val main: MainCoroutineDispatcher) : MainCoroutineDispatcher() {
        @JvmField
        val f: MainCoroutineDispatcher = main.immediate

        override val immediate: MainCoroutineDispatcher
            get() = f

        override fun isDispatchNeeded(context: CoroutineContext): Boolean = main.isDispatchNeeded(context)

        override fun dispatch(context: CoroutineContext, block: Runnable) = main.dispatch(context, block)

        override fun toString(): String = main.toString()
    }
}
