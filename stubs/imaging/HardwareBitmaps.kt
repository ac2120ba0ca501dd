// Stands in for Glide 4.16's Android 14 gain-map handling (the served Glide is 4.12, without it), as
// app.platform.DispatchHolder.decodeBitmap (the file-descriptor image reader) calls it: an image with a JPEG
// multi-picture (gain map) segment is decoded in software first (needsSoftwareDecode: the reader's
// hasMatch, Glide's hasJpegMpf) and then copied into a hardware bitmap (toHardware); ImagingFlags holds the
// switch, off unless set (Glide's experiments are opt-in; assumed).
package imaging

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicBoolean

object HardwareBitmaps {
    @JvmStatic
    fun needsSoftwareDecode(reader: ImageSource): Boolean = reader.hasMatch()

    @JvmStatic
    fun toHardware(bitmap: Bitmap): Bitmap? = bitmap.copy(Bitmap.Config.HARDWARE, false)
}

object ImagingFlags {
    @JvmField
    val hardwareWorkaround = AtomicBoolean(false)
}
