package app.theme

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.movi.taxi.partner.R

/**
 * The rows' and containers' card background (top-up method rows, the subscription details
 * containers): a fresh drawable per view, so no two views share one. Plain art: a solid rounded
 * rectangle in the technical background colour, corners of size_M.
 */
object BackgroundProvider {
    @JvmStatic
    fun background(context: Context): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(context.getColor(R.color.technical_background_color))
            cornerRadius = context.resources.getDimension(R.dimen.size_M)
        }
    }
}
