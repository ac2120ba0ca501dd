/*
 * Text span that sets the paint to filled or stroked glyph drawing whenever the text is drawn,
 * taking stroke width, miter, join and cap from the given Stroke.
 */
package app.text.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import drawstyle.Fill
import drawstyle.Stroke
import drawstyle.Style

internal class PaintStyleSpan(
    val style: Style,
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint leaves nothing to change.
        if (paint == null) return
        when (val s = style) {
            Fill -> {
                paint.style = Paint.Style.FILL
            }

            is Stroke -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = s.width
                paint.strokeMiter = s.miter
                // Join and cap are stored as integer codes; unknown codes fall back to the defaults
                paint.strokeJoin =
                    when (s.join) {
                        // For example join 1 gives ROUND, while 7 falls back to MITER.
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                paint.strokeCap =
                    when (s.cap) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                // Clears any path effect already on the paint, so the outline is drawn plain.
                paint.pathEffect = null
            }
        }
    }
}
