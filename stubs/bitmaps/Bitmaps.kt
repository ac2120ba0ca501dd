// Glide's bitmap resource and bitmap encoder under renamed names (package `bitmaps`, shared.TaggedDelegate's
// BitmapDrawable encoder): BitmapResource is the library's own (type alias); the encoder is seen through
// the renamer's name for its encode, cacheBitmap (writes the bitmap to the file, true on success).
package bitmaps

import encoding.EncodeOptions
import java.io.File

typealias BitmapResource = com.bumptech.glide.load.resource.bitmap.BitmapResource

interface BitmapFileEncoder {
    fun cacheBitmap(resource: com.bumptech.glide.load.engine.Resource<android.graphics.Bitmap>, file: File, options: EncodeOptions): Boolean
}
