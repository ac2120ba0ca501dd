// Stands in for kotlinx-coroutines' MainDispatcherLoader (its `dispatcher`, the main-thread
// dispatcher) under the renamer's name async.MainDispatcherHolder: hands on to Dispatchers.Main.
package async

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object MainDispatcherHolder {
    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
}
