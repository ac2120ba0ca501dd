// Stands in for kotlinx-coroutines' scheduler object under its machine name (da0.d_2), as compiled code reads
// Dispatchers.IO inlined: c = the IO dispatcher (a9.SuspendBlock kind 0 launches the cropper's save step on it),
// handing on to the served Dispatchers.IO.
package da0

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object d_2 {
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO
}
