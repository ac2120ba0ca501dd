package icons

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.appcompat.content.res.AppCompatResources
import com.movi.taxi.partner.R

/**
 * The map markers' resources for one context (MapViewController's waypoint icons): the context's
 * resources and the renderer of numbered stop labels. The trailing Int the one caller passes is the
 * default-argument mask it was compiled with.
 */
class MarkerIconResources(
    @JvmField val context: Context,
    @Suppress("UNUSED_PARAMETER") defaultsMask: Int = 0,
) {
    val resources: Resources
        get() = context.resources

    @JvmField
    val labelRenderer = LabelRenderer(context)

    /**
     * Draws a stop's label (its number) centred on the stop marker (ic_point_c) at the stop marker
     * size.
     */
    class LabelRenderer(private val context: Context) {
        fun render(label: String): Bitmap {
            val size = context.resources.getDimensionPixelSize(R.dimen.map_full_waypoint_stop_marker_size)
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            AppCompatResources.getDrawable(context, R.drawable.ic_point_c)?.let {
                it.setBounds(0, 0, size, size)
                it.draw(canvas)
            }
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = android.graphics.Color.WHITE
                textAlign = Paint.Align.CENTER
                textSize = size * 0.5f
                isFakeBoldText = true
            }
            // The baseline is moved down by half the text's height so the label sits in the middle.
            val baseline = size / 2f - (paint.descent() + paint.ascent()) / 2f
            canvas.drawText(label, size / 2f, baseline, paint)
            return bitmap
        }
    }
}
