package app.support

import android.net.Uri
import android.os.Bundle

/**
 * The builder side of a content payload (ContentInfoCompat variant 0, over the platform
 * ContentInfo.Builder): link URI, flags and extras are set on it, and [build] gives the built
 * payload.
 */
interface ImageRequest {
    fun setLinkUri(linkUri: Uri?)

    fun setFlags2(flags: Int)

    fun setExtras(extras: Bundle?)

    fun build(): DecodeResult
}
