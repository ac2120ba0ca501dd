// Stands in for androidx.core's bundleOf under a machine name (e9.g_2): g(pairs) = the Bundle holding each
// key and value (app.ui.base.ThemeColors puts the 3DS2 arguments under "extra_args"); hands on to the served
// androidx.core.os.bundleOf.
package e9

import android.os.Bundle
import androidx.core.os.bundleOf

object g_2 {
    @JvmStatic
    fun g(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
