package app.support

import android.content.ClipData
import android.view.ContentInfo

/** Makes the platform builder of a content payload (ContentInfoCompat's builder variant). */
object SuccessState {
    @JvmStatic
    fun newBuilder(clip: ClipData, source: Int): ContentInfo.Builder = ContentInfo.Builder(clip, source)
}
