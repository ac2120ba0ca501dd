package app.map

import android.content.Context

/**
 * The map icons' shared state: the context icons are rendered with and the bitmap cache that
 * MapPointStyleProvider reads them from. The context must be set before the first cache miss.
 */
object Block {
    /** Rendered icons are weighed in bytes; the cache keeps at most this many. */
    private const val CACHE_SIZE_BYTES = 8 * 1024 * 1024

    @JvmStatic
    lateinit var context: Context

    @JvmStatic
    val cache: BitmapCache = BitmapCache(CACHE_SIZE_BYTES, 0)
}
