// androidx.core's window insets under renamed names (package `viewcompat`, dispatch.TaggedDelegate's app-bar
// insets listener): the insets (WindowInsetsCompat), the listener that takes and returns them, and
// ViewCompat's view-property animator map.
package viewcompat

import android.view.View
import androidx.core.view.ViewPropertyAnimatorCompat
import java.util.WeakHashMap

typealias InsetsSnapshot = androidx.core.view.WindowInsetsCompat

interface InsetsListener {
    fun onApplyInsets(v: View?, insets: InsetsSnapshot): InsetsSnapshot
}

object ViewCompatSupport {
    @JvmField
    val animatorMap: WeakHashMap<View, ViewPropertyAnimatorCompat>? = null
}
