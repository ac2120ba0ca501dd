// androidx.core's window insets under renamed names (package `viewcompat`, dispatch.TaggedDelegate's app-bar
// insets listener): the listener that takes and returns the insets (WindowInsetsCompat), and ViewCompat's
// view-property animator map.
package viewcompat

import android.view.View
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.WindowInsetsCompat
import java.util.WeakHashMap

interface InsetsListener {
    fun onApplyInsets(v: View?, insets: WindowInsetsCompat): WindowInsetsCompat
}

object ViewCompatSupport {
    @JvmField
    val animatorMap: WeakHashMap<View, ViewPropertyAnimatorCompat>? = null
}
