// Stands in for Play services' DynamiteModule version lookups (under a project name), handing on to the served DynamiteModule.
package app.loader

import android.content.Context
import com.google.android.gms.dynamite.DynamiteModule

object ResourceLookup {

    /** The module's remote version; the flag is DynamiteModule's force-staging flag. */
    @JvmStatic
    fun resolveId(context: Context, name: String, forceStaging: Boolean): Int =
        DynamiteModule.zza(context, name, forceStaging)

    /** The module's local version. */
    @JvmStatic
    fun resolveType(context: Context, name: String): Int = DynamiteModule.getLocalVersion(context, name)
}
