package app.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** Opens a page outside the app (OPEN_URL_EXTERNAL: the URL asked for an external browser). */
object WebUtils {
    @JvmStatic
    fun openUrl(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No app on the device opens this URL; the page stays where it is.
        }
    }
}
