// Stands in for androidx.core's bundleOf (package `bundles`).
package bundles

import android.os.Bundle

object Bundles {
    @JvmStatic
    fun bundleOf(): Bundle = androidx.core.os.bundleOf()
}
