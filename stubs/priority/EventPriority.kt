// The data transport's Priority levels under a renamed name (package `priority`, rx.RuleApplier kind 3).
package priority

import com.google.android.datatransport.Priority

object EventPriority {
    @JvmStatic
    fun values(): Array<Priority> = Priority.values()
}
