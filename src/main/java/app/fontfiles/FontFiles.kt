package app.fontfiles

import android.content.Context
import android.net.Uri
import androidx.core.graphics.TypefaceCompatUtil
import java.nio.ByteBuffer

/** Font files read into memory. */
object FontFiles {
    /** The font file at [uri] mapped into memory (AndroidX core's TypefaceCompatUtil); null when it can't be opened. */
    @JvmStatic
    fun mmap(context: Context, uri: Uri): ByteBuffer? = TypefaceCompatUtil.mmap(context, null, uri)
}
