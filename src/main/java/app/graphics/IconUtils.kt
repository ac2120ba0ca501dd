package app.graphics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import app.markers.PinIcon

/**
 * Waypoint pin drawables drawn at a fixed square size.
 */
object IconUtils {
    /** The pin's art drawn into a square of the given dimension, so it keeps that size wherever it is set. */
    @JvmStatic
    fun pinDrawable(icon: PinIcon, context: Context, sizeRes: Int): Drawable {
        val size = context.resources.getDimensionPixelSize(sizeRes)
        val art = AppCompatResources.getDrawable(context, icon.drawableRes)!!.mutate()
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        art.setBounds(0, 0, size, size)
        art.draw(Canvas(bitmap))
        return BitmapDrawable(context.resources, bitmap)
    }
}
