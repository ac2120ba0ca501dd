// Autofill visibility reporting under a renamed name (package `autofill`), as dispatch.TaggedDelegate calls
// it on API 27+: hands on to AutofillManager.notifyViewVisibilityChanged for a virtual child.
package autofill

import android.view.View
import android.view.autofill.AutofillManager
import androidx.annotation.RequiresApi

object AutofillHelper {
    @RequiresApi(27)
    @JvmStatic
    fun notifyVisibilityChanged(view: View?, manager: AutofillManager, virtualId: Int, isVisible: Boolean) {
        manager.notifyViewVisibilityChanged(view!!, virtualId, isVisible)
    }
}
