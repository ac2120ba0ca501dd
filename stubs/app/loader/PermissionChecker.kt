// Stands in for Play services' DynamiteModule.VersionPolicy.IVersions (its methods are shrunk in the served AAR): a module's remote and local versions.
package app.loader

import android.content.Context

interface PermissionChecker {
    fun getResourceId(context: Context, name: String, defaultToDark: Boolean): Int

    fun getResourceType(context: Context, name: String): Int
}
