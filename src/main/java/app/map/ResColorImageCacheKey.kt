/*
 * A cache key that draws a drawable resource into a Bitmap tinted with the app's primary colour.
 * Bitmap drawables are copied and redrawn through a colour filter. Vector drawables, platform or
 * compat, are tinted and then drawn into a new bitmap at their intrinsic size. Equality requires
 * the exact same class and whatever the base key compares, and the hash depends only on resId.
 */
package app.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LightingColorFilter
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat as TintableDrawable
import com.movi.taxi.partner.R

/** Cache key for a drawable resource rendered with the primary colour tint. */
class ResColorImageCacheKey(resId: Int) : ImageCacheKey(resId) {
    /**
     * Each call builds a new bitmap and does not cache the result. Any other drawable type, or a
     * missing resource, reaches the else branch and throws.
     */
    override fun renderTinted(context: Context): Bitmap {
        val drawable = context.getDrawable(resId)
        val primaryColor = context.getColor(R.color.primary_color)

        return when (drawable) {
            is BitmapDrawable -> {
                val original = drawable.bitmap
                // A mutable copy is needed because a Canvas cannot draw into an immutable resource
                // bitmap. If the source reports no config, ARGB_8888 is used.
                val mutableBitmap = original.copy(original.config ?: Bitmap.Config.ARGB_8888, true)
                val paint = Paint().apply {
                    // The lighting filter scales each colour channel by the primary colour's
                    // matching channel, so white pixels take on the primary colour.
                    colorFilter = LightingColorFilter(primaryColor, 1)
                    color = primaryColor
                }
                val canvas = Canvas(mutableBitmap)
                // The bitmap is drawn onto itself through the filter, which recolours it in place.
                canvas.drawBitmap(mutableBitmap, 0f, 0f, paint)
                mutableBitmap
            }
            is TintableDrawable -> {
                // mutate keeps the tint off the drawable state shared with other users of the same
                // resource.
                val tintable = drawable.mutate().also { it.setTint(primaryColor) }
                val bitmap = Bitmap.createBitmap(
                    tintable.intrinsicWidth,
                    tintable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                // The bounds match the bitmap size, so the vector fills it exactly. A drawable
                // with no intrinsic size would make createBitmap throw.
                tintable.setBounds(0, 0, canvas.width, canvas.height)
                tintable.draw(canvas)
                bitmap
            }
            is VectorDrawable -> {
                val vector = drawable.mutate().also { it.setTint(primaryColor) }
                val bitmap = Bitmap.createBitmap(
                    vector.intrinsicWidth,
                    vector.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                vector.setBounds(0, 0, canvas.width, canvas.height)
                vector.draw(canvas)
                bitmap
            }
            else -> throw IllegalArgumentException("Unsupported drawable type")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means subclasses never compare equal to this key, even when resId
        // matches.
        if (other?.javaClass != ResColorImageCacheKey::class.java) return false
        if (!super.equals(other)) return false

        other as ResColorImageCacheKey

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from resId. Two keys that are equal under super.equals but have
        // different resIds could still hash apart.
        var result = resId
        // fixed resource id mixed into the hash
        result = 31 * result + 2131100708
        return result
    }

}
