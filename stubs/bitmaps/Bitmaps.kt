// Glide's bitmap encoder under a renamed name (package `bitmaps`, shared.TaggedDelegate's BitmapDrawable
// encoder): seen through the renamer's name for its encode, cacheBitmap (writes the bitmap to the file,
// true on success).
package bitmaps

import com.bumptech.glide.load.Options
import java.io.File

interface BitmapFileEncoder {
    fun cacheBitmap(resource: com.bumptech.glide.load.engine.Resource<android.graphics.Bitmap>, file: File, options: Options): Boolean
}
