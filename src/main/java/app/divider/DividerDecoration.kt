/*
 * Draws thin horizontal divider lines across a RecyclerView's visible children, using a paint
 * whose colour and stroke width come from resources and a horizontal inset from an optional
 * dimension. onDraw walks the children in layout order and draws a line at each child's top unless
 * the optional predicate declines it or the child is the adapter's first item without a top edge
 * mode. It also draws a line under the adapter's last item in a bottom edge mode. Each line takes
 * the child's alpha, applied to the shared paint only for that draw.
 */
package app.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.movi.taxi.partner.R
import androidx.recyclerview.widget.RecyclerView.ItemDecoration as f0_2
import androidx.recyclerview.widget.RecyclerView.State as s0_2
import androidx.recyclerview.widget.RecyclerView.ViewHolder as w0_2

class DividerDecoration(
    context: Context,
    @DimenRes dividerOffsetRes: Int? = null,
    // null (the callers that pass none) draws every top line.
    private val canDrawOnTopEdge: ((w0_2?, w0_2) -> Boolean)? = null,
    private val drawEdgeLines: Alignment = Alignment.NONE,
) : f0_2() {

    private val dividerPaint: Paint = Paint().apply {
        val color =
            context.getColor(R.color.technical_divider_color)
        setColor(color)
        strokeWidth =
            context.resources.getDimension(R.dimen.contour_size_XS)
    }

    /**
     * The inset is taken off both the left and the right end of every line; with no dimension
     * given the lines span the full padded width.
     */
    private val dividerInset: Int = when (dividerOffsetRes) {
        null -> 0
        else -> context.resources.getDimensionPixelOffset(dividerOffsetRes)
    }

    /**
     * Scales the paint's own alpha by the factor, clamped to 0..255, and restores it afterwards,
     * so each draw starts from the resource colour; for example 255 times 0.5 gives 127 for that
     * line only.
     */
    private fun Paint.drawWithAlpha(alpha: Float, draw: (Paint) -> Unit) {
        val oldAlpha = this.alpha
        this.alpha = (oldAlpha * alpha).toInt().coerceIn(0, 255)
        draw(this)
        this.alpha = oldAlpha
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: s0_2,
    ) {
        val left = parent.paddingLeft

        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // Holds the holder of the previous child in this pass, so the predicate sees each
        // neighbouring pair; it is null for the first visible child.
        var prevVh: w0_2? = null
        val list = parent.adapter
        // With no adapter the count is 0.
        val itemsCount = list?.itemCount ?: 0
        val canDrawTopLine =
            drawEdgeLines == Alignment.TOP || drawEdgeLines == Alignment.TOP_AND_BOTTOM
        val canDrawBottomLine =
            drawEdgeLines == Alignment.BOTTOM || drawEdgeLines == Alignment.TOP_AND_BOTTOM

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val vh = parent.getChildViewHolder(child)!!
            // A missing predicate allows every pair; the adapter's first item gets a top line only
            // in TOP or TOP_AND_BOTTOM mode.
            if ((canDrawOnTopEdge?.invoke(prevVh, vh) ?: true) && (canDrawTopLine || vh.absoluteAdapterPosition != 0)) {
                // Adding translationY keeps the line on the child while it is animated.
                val top =
                    child.top.toFloat() + child.translationY
                val alpha = child.alpha
                dividerPaint.drawWithAlpha(alpha) {
                    c.drawLine(
                        (left + dividerInset).toFloat(),
                        top,
                        (right - dividerInset).toFloat(),
                        top,
                        it
                    )
                }
            }
            // Only the adapter's last item gets a bottom line; with 10 items that is position 9.
            if (canDrawBottomLine && vh.absoluteAdapterPosition == itemsCount - 1) {
                val bottom = child.bottom.toFloat()
                val alpha = child.alpha
                dividerPaint.drawWithAlpha(alpha) {
                    c.drawLine(
                        (left + dividerInset).toFloat(),
                        bottom,
                        (right - dividerInset).toFloat(),
                        bottom,
                        it
                    )
                }
            }
            prevVh = vh
        }
    }
}
