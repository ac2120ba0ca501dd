/*
 * Keeps BitmapInfo values per ImageCacheKey in an LRU cache; with variant 0 a miss builds a bitmap
 * from the key and each entry is weighed by its byte count.
 */
package app.map

import androidx.collection.LruCache as CacheBase

class BitmapCache : CacheBase<ImageCacheKey, BitmapInfo> {

    // 0 loads bitmaps through the key; any other value keeps the base behaviour
    val variant: Int

    constructor(maxSizeBytes: Int, variant: Int) : super(maxSizeBytes) {
        this.variant = variant
    }

    override fun create(key: ImageCacheKey): BitmapInfo? {
        return when (variant) {
            0 -> {
                val bitmap = key.createBitmap(Block.context)
                BitmapInfo(bitmap)
            }
            else -> super.create(key)
        }
    }

    override fun sizeOf(key: ImageCacheKey, value: BitmapInfo): Int {
        return when (variant) {
            // Any other variant uses the base size of one per entry, so the limit then counts
            // entries.
            0 -> value.byteCount
            else -> super.sizeOf(key, value)
        }
    }
}
