// Stands in for androidx.core's bundleOf (package `bundles`): no pairs (bundleOf) or the given pairs
// (of, as app.dispatch.DispatchingThunk kind 13 calls it).
package bundles

import android.os.Bundle

object Bundles {
    @JvmStatic
    fun bundleOf(): Bundle = androidx.core.os.bundleOf()

    @JvmStatic
    fun of(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
