// Glide's encoder options and resource encoder under renamed names (package `encoding`, shared.TaggedDelegate):
// EncodeOptions = Glide's Options; a file encoder through the renamer's member names (cacheBitmap = encode,
// getOutputType = the encode strategy's code).
package encoding

import java.io.File

typealias EncodeOptions = com.bumptech.glide.load.Options

interface FileEncoder<T> {
    fun cacheBitmap(value: T, file: File, options: EncodeOptions): Boolean

    fun getOutputType(options: EncodeOptions): Int
}
