// Glide's resource encoder under a renamed name (package `encoding`, shared.TaggedDelegate): a file encoder
// through the renamer's member names (cacheBitmap = encode, getOutputType = the encode strategy's code).
// Also Guava's BaseEncoding (BinaryEncoding, app.push.CacheController).
package encoding

import com.bumptech.glide.load.Options
import java.io.File

interface FileEncoder<T> {
    fun cacheBitmap(value: T, file: File, options: Options): Boolean

    fun getOutputType(options: Options): Int
}

/** Guava's BaseEncoding under a renamed name: BASE64 = base64() (standard alphabet, padded). */
class BinaryEncoding private constructor(private val encoder: java.util.Base64.Encoder) {
    fun encode(bytes: ByteArray): String = encoder.encodeToString(bytes)

    companion object {
        @JvmField
        val BASE64 = BinaryEncoding(java.util.Base64.getEncoder())
    }
}
