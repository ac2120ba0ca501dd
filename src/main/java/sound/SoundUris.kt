package sound

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

/**
 * Sound uris for notification channels.
 */
object SoundUris {
    /**
     * The uri of the raw resource called name in the app's package; the system's default
     * notification sound when the app has no such raw resource.
     */
    @JvmStatic
    fun resolve(context: Context, name: String): Uri {
        val id = context.resources.getIdentifier(name, "raw", context.packageName)
        if (id == 0) return Settings.System.DEFAULT_NOTIFICATION_URI
        return Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.packageName)
                .appendPath(id.toString())
                .build()
    }
}
