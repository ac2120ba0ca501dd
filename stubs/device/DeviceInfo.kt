// Stands in for the Tag Manager container runtime's device-info source (Play services Tag Manager's
// classes are obfuscated and can't be named from here) under the renamer's name (package `device`), as
// app.obvedex.ContainerLoader hands it to each obvedex.TagContainer it builds (MultiTaskRunnable kind 4).
// The container only keeps it; no member of it is read in the code, so it holds just the application
// context it describes.
package device

import android.content.Context

class DeviceInfo(context: Context) {
    @JvmField
    val context: Context = context.applicationContext ?: context
}
