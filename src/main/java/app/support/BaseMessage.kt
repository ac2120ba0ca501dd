package app.support

import android.content.ClipData
import android.view.ContentInfo

/**
 * A built content payload (ContentInfoCompat variant 1, over the platform ContentInfo): where it
 * came from, its clip, its flags, and the platform object itself.
 */
interface BaseMessage {
    fun getSource2(): Int

    fun getClip2(): ClipData

    fun getFlags2(): Int

    fun unwrap(): ContentInfo
}
