// Glide's encoder options and resource encoder under renamed names (package `encoding`, shared.TaggedDelegate):
// EncodeOptions = Glide's Options; a file encoder through the renamer's member names (cacheBitmap = encode,
// getOutputType = the encode strategy's code).
// Also Guava's BaseEncoding (BinaryEncoding, app.push.CacheController).
package encoding

import java.io.File

typealias EncodeOptions = com.bumptech.glide.load.Options

interface FileEncoder<T> {
    fun cacheBitmap(value: T, file: File, options: EncodeOptions): Boolean

    fun getOutputType(options: EncodeOptions): Int
}

/** Guava's BaseEncoding under a renamed name: BASE64 = base64() (standard alphabet, padded). */
class BinaryEncoding private constructor(private val encoder: java.util.Base64.Encoder) {
    fun encode(bytes: ByteArray): String = encoder.encodeToString(bytes)

    companion object {
        @JvmField
        val BASE64 = BinaryEncoding(java.util.Base64.getEncoder())
    }
}
