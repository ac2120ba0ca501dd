package web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The page client of the app's web screens, by kind: 0 the web browser screen
 * (WebBrowserActivity, built by work.scheduling.BaseDialog kind 10), 1 the card 3-D Secure page
 * (Card3DSecureActivity), 2 the delivery integration page (CustomIntegrationActivity).
 * Web pages (http, https) load in the screen's WebView; any other link (tel:, mailto:, an app's
 * own scheme) is handed to the app that handles it, and is dropped when no app does.
 * No call site shows a kind that behaves differently.
 */
class ActivityWebViewClient(val activity: Activity, val kind: Int) : WebViewClient() {

    /** The web browser screen's client (kind 0). */
    constructor(activity: Activity) : this(activity, 0)

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        openOutside(request.url)

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        openOutside(Uri.parse(url))

    /** True when the link was taken away from the WebView. */
    private fun openOutside(uri: Uri): Boolean {
        val scheme = uri.scheme?.lowercase()
        if (scheme == null || scheme == "http" || scheme == "https") {
            return false
        }
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // No app handles the link: the page stays as it is.
        }
        return true
    }
}
