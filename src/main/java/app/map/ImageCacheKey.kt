package app.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable

/**
 * Cache key of a map icon (Block.cache): a drawable resource, rendered once into a bitmap on a
 * cache miss. Keys of one class with the same resource id are equal.
 */
open class ImageCacheKey(@JvmField val resId: Int) {

    /** The bitmap that the cache keeps for this key. */
    fun createBitmap(context: Context): Bitmap = renderTinted(context)

    /**
     * Renders the resource as it is; subclasses apply their tint here. A bitmap resource is used
     * as decoded, any other drawable is drawn at its intrinsic size.
     */
    open fun renderTinted(context: Context): Bitmap {
        val drawable = context.getDrawable(resId)
            ?: throw IllegalArgumentException("No drawable for resource $resId")
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        return resId == (other as ImageCacheKey).resId
    }

    override fun hashCode(): Int = resId
}
