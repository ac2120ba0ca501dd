// Stands in for Play services TFLite's failure listener (package `failures`; not served), as
// app.scan.model.SetupLambda adds it once to the task it started (kind 23, the shrunk lambda's index): a
// failed initialization is dropped from the shared cache, so the next caller starts anew.
package failures

import com.google.android.gms.tasks.OnFailureListener
import initialization.TaskFactory

class FactoryFailureListener(private val factory: TaskFactory, private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        val cache = TaskFactory.cache
        synchronized(cache) {
            cache.remove(factory.key)
        }
    }
}
