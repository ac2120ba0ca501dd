/*
 * Image view that can cut a circular hole near its top end corner and draw a filled dot inside it.
 * When indicatorEnabled is set, onDraw clips the image with an inverted circle of
 * outerCircleRadius. It then draws the dot of innerCircleRadius unclipped, leaving a ring-shaped
 * gap between the dot and the image. The circle position is cached and refreshed on the first draw
 * after each layout.
 */
package com.lanviren.taxi.design.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import com.movi.taxi.partner.R
import app.theme.ThemeColors

@Suppress("LeakingThis")
open class ImageViewWithIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_FLAG
) : AppCompatImageView(context, attrs, DEFAULT_FLAG) {

    private companion object {
        const val DEFAULT_FLAG = 0
    }

    private val outerCircleClipPath by lazy {
        Path()
    }
    /**
     * Equals the inner radius plus 5sp, which becomes the width of the gap ring around the dot.
     */
    private val outerCircleRadius by lazy {
       0.7f *
       context.resources.getDimension(
           R.dimen.pass_order_request_image_card_inner_icon_size
       ) + TypedValue.applyDimension(
           TypedValue.COMPLEX_UNIT_SP,
           5f,
           context.resources.displayMetrics
       )
    }

    private val innerCircleRadius by lazy {
        0.7f *
        context.resources.getDimension(
            R.dimen.pass_order_request_image_card_inner_icon_size
        )
    }

    private val innerCirclePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ThemeColors.lock.getColors(context).technicalPalette[2]
            style = Paint.Style.FILL_AND_STROKE
        }
    }


    private var needsClipUpdate = true
    private var indicatorX = 0f
    private var indicatorY = 0f

    var indicatorEnabled = false
        set(value) {
            field = value
            invalidate()
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Padding or layout direction changes only take effect in the clip after a layout pass
        // sets this flag.
        needsClipUpdate = true
    }

    final override fun onDraw(canvas: Canvas) {
        if (indicatorEnabled) {
            // Clip geometry is cached and recomputed on the first draw after each layout pass.
            if (needsClipUpdate) {
                needsClipUpdate = false
                outerCircleClipPath.reset()
                // In RTL the dot sits at the top-left inside the padding, otherwise at the
                // top-right. For example, width 100, no padding and inner radius 14 place it at
                // (86, 14).
                indicatorX = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                    paddingLeft.toFloat() + innerCircleRadius
                } else {
                    width.toFloat() - innerCircleRadius - paddingRight
                }
                indicatorY = paddingTop.toFloat() + innerCircleRadius
                outerCircleClipPath.addCircle(
                    indicatorX,
                    indicatorY,
                    outerCircleRadius,
                    Path.Direction.CCW
                )
                // Inverting the path makes the clip keep everything outside the circle, which cuts
                // the hole into the image.
                outerCircleClipPath.toggleInverseFillType()
            }
            val clipPath = outerCircleClipPath
            val save = canvas.save()
            canvas.clipPath(clipPath)
            try {
                super.onDraw(canvas)
            } finally {
                // Restoring before the dot is drawn keeps the dot from being clipped away by the
                // hole.
                canvas.restoreToCount(save)
            }
            canvas.drawCircle(indicatorX, indicatorY, innerCircleRadius, innerCirclePaint)
        } else {
            super.onDraw(canvas)
        }
    }
}
