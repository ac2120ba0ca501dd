/*
 * Collects stateless helpers that call newer Android APIs or convert app types into platform
 * values. Most methods forward one call directly. The version checks and conversions in a few of
 * them decide the result, such as the photo-picker availability test and the media-type to MIME
 * mapping. No method keeps state between calls.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Insets
import android.graphics.Outline
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.ext.SdkExtensions
import android.view.DisplayCutout
import android.view.View
import android.view.Window
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.graphics.AndroidPath
import j60.ExceptionWrapper
import pickers.ImageKind
import pickers.MediaType
import pickers.OtherKind

object PlatformCompat {
    fun setOutlinePath(outline: Outline, path: AndroidPath?) {
        // Only an AndroidPath works here; null or any other path type throws
        // UnsupportedOperationException.
        if (path is AndroidPath) {
            outline.setPath(path.internalPath)
        } else {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
    }

    fun setInitialSurroundingSubText(editorInfo: EditorInfo, subText: CharSequence) {
        // The sub text is treated as starting at index 0 of the editor's text.
        editorInfo.setInitialSurroundingSubText(subText, 0)
    }
    /**
     * Images map to the image wildcard, other kinds to no MIME filter, and any further media type
     * throws.
     */
    fun getMimeType(mediaType: MediaType): String? = when (mediaType) {
        is ImageKind -> "image/*"
        is OtherKind -> null
        else -> throw ExceptionWrapper(0)
    }

    fun createAdaptiveBitmapIcon(uri: Uri) = Icon.createWithAdaptiveBitmapContentUri(uri)

    fun createAttributionContext(ctx: Context, extras: String): Context = ctx.createAttributionContext(extras)

    fun getStateDescription(info: AccessibilityNodeInfo) = info.stateDescription

    fun setStateDescription(info: AccessibilityNodeInfo, stateDescription: CharSequence) {
        info.stateDescription = stateDescription
    }

    fun getAttributionTag(ctx: Context) = ctx.attributionTag

    fun setContentCaptureImportant(v: View) = v.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES)

    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }

    fun setLayoutStable(w: Window, stable: Boolean) {
        val decorView: View = w.getDecorView()
        val systemUiVisibility: Int = decorView.getSystemUiVisibility()
        // 256 is the layout-stable system UI flag
        decorView.systemUiVisibility = (if (stable) systemUiVisibility and -257 else systemUiVisibility or 256)
        w.setDecorFitsSystemWindows(stable)
    }

    fun isPhotoPickerAvailable(): Boolean {
        val i: Int = Build.VERSION.SDK_INT
        // API 33 and above always qualifies; API 30 to 32 qualifies only with extension level 2 or
        // higher, so SDK 31 at level 1 returns false.
        return (i >= 33) || (i >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)
    }

    fun resolvePickImagesActivity(context: Context): ResolveInfo? {
        // 1114112 combines the system-only and default-only match flags
        return context.getPackageManager()
            .resolveActivity(Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112)
    }

    fun getWaterfallInsets(displayCutout: DisplayCutout): Insets  = displayCutout.getWaterfallInsets()
}
