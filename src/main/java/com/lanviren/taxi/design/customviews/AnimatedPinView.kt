/*
 * Draws an animated map pin: a triangular spike under a round head, an inner content disc, a
 * center dot, and a spinning progress arc around the head. The setters for state, hasContent,
 * hasCentralDot and processing each drive one ValueAnimator. Each animator stores its 0..1 value
 * in a progress field and calls invalidate. onDraw reads only those fields plus the geometry that
 * onSizeChanged derives from the width. A separate endless spin animator sweeps the arc from
 * construction onward, and detach and attach end and rebuild the animator listeners.
 */
package com.lanviren.taxi.design.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import pinview.PinState
import app.theme.ThemeColors

class AnimatedPinView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?
) : View(context, attrs) {

    private companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * These geometry fields are set in onSizeChanged from the view width and stay 0 until then.
     */
    private var radius = 0f
    private var contentRadius = 0f
    private var dotRadius = 0f

    /**
     * Used for both x and y, so the head is centered at (w/2, w/2) even when the height differs
     * from the width.
     */
    private var centerCoord = DEFAULT_VALUE.toFloat()

    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val spikePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val contentPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    var onContentVisibilityListener: ((Float) -> Unit)? = null

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    /**
     * Only a real change acts: SQUEEZING from EXPANDING plays squeezeAnimator toward 1, either
     * starting it or turning a running reverse back around. EXPANDING from SQUEEZING reverses it
     * toward 0. Setting the current state again does nothing.
     */
    var state: PinState = PinState.EXPANDING
        set(toState) {
            val animator = squeezeAnimator
            when (toState) {
                PinState.SQUEEZING -> {
                    if (field == PinState.EXPANDING) {
                        if (animator.isRunning) {
                            animator.reverse()
                        } else {
                            animator.start()
                        }
                        field = PinState.SQUEEZING
                    }
                }
                PinState.EXPANDING -> {
                    if (field == PinState.SQUEEZING) {
                        animator.reverse()
                        field = PinState.EXPANDING
                    }
                }
            }
        }

    private var squeezeProgress = 0f
    private var contentProgress = 0f
    private var dotProgress = 0f
    private var arcProgress = 0f
    private var arcSweep = 0f

    /**
     * On a change to true with the animator idle, it starts from 0 toward 1. Every other change
     * calls reverse(), which flips a running animation from its current value or plays a finished
     * one back from 1 to 0.
     */
    var hasContent: Boolean = false
        set(value) {
            if (field != value) {
                (if (!contentAnimator.isRunning && value) {
                    contentAnimator
                } else {
                    contentAnimator.reverse()
                    null
                })?.start()

                field = value
            }
        }

    /**
     * Uses the same toggle as hasContent but drives dotProgress alone, so the dot can show without
     * the content disc.
     */
    var hasCentralDot: Boolean = false
        set(value) {
            if (field != value) {
                (if (!dotAnimator.isRunning && value) {
                    dotAnimator
                } else {
                    dotAnimator.reverse()
                    null
                })?.start()

                field = value
            }
        }

    /**
     * Built in onSizeChanged and read by onDraw, so drawing before a size is assigned would hit
     * the uninitialized lateinit.
     */
    private lateinit var spikePath: Path

    init {
        val paletteTypedValue = ThemeColors.lock.getColors(this.context)
        val technicalPalette = paletteTypedValue.technicalPalette

        // Any mode other than UI_MODE_NIGHT_YES, including an undefined one, picks the day colors.
        val isDayMode = (this.context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) !=
                Configuration.UI_MODE_NIGHT_YES

        with(centerPaint) {
            color = if (isDayMode) {
                paletteTypedValue.secondaryColor[2]
            } else {
                technicalPalette[7]
            }
        }

        with(spikePaint) {
            color = if (isDayMode) {
                paletteTypedValue.secondaryColor[1]
            } else {
                technicalPalette[6]
            }
        }

        with(contentPaint) {
            color = if (isDayMode) {
                paletteTypedValue.secondaryColor[1]
            } else {
                technicalPalette[6]
            }
        }

        with(dotPaint) {
            color = if (isDayMode) {
                paletteTypedValue.getContentOnSecondary()
            } else {
                technicalPalette[2]
            }
        }

        arcPaint.color = if (isDayMode) {
            paletteTypedValue.getContentOnSecondary()
        } else {
            technicalPalette[2]
        }
    }

    /**
     * Progress 0 is the full pin and 1 the squeezed one; onDraw turns this value into the head and
     * spike scales.
     */
    private val squeezeAnimator =
        ValueAnimator.ofFloat(0F, 1F).apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                squeezeProgress = it.animatedValue as Float
                invalidate()
            }
        }

    private val contentAnimator =
        ValueAnimator.ofFloat(0F, 1F).apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                contentProgress = it.animatedValue as Float
                invalidate()
            }
        }

    private val dotAnimator =
        ValueAnimator.ofFloat(0F, 1F).apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                // The dot has its own progress, apart from the content circle's.
                dotProgress = it.animatedValue as Float
                invalidate()
            }
        }

    /**
     * Fades the arc in or out through arcProgress with the same start/reverse toggle as
     * hasContent; the spin keeps running either way.
     */
    var processing: Boolean = false
        set(value) {
            if (field != value) {
                (if (!processingAnimator.isRunning && value) {
                    processingAnimator
                } else {
                    processingAnimator.reverse()
                    null
                })?.start()

                field = value
            }
        }

    private val arcBounds = RectF()

    /**
     * Its 200 ms duration makes the arc appear and hide faster than the other animations play.
     */
    private val processingAnimator =
        ValueAnimator.ofFloat(0F, 1F).apply {
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                arcProgress = it.animatedValue as Float
                invalidate()
            }
        }

    /**
     * Spin runs from construction onward, so arcSweep is always moving and only arcProgress
     * decides whether the arc shows; detach ends it and re-attach starts it again.
     */
    private val spinAnimator =
        ValueAnimator.ofFloat(0F, 720F).apply {
            duration = 2_000L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                arcSweep = it.animatedValue as Float
                invalidate()
            }
            start()
        }

    /**
     * Spin stops only at detach, so a spin not started means the view was detached: its update
     * listeners are added back and spin started again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (spinAnimator.isStarted) return
        squeezeAnimator.addUpdateListener { squeezeProgress = it.animatedValue as Float; invalidate() }
        contentAnimator.addUpdateListener { contentProgress = it.animatedValue as Float; invalidate() }
        dotAnimator.addUpdateListener { dotProgress = it.animatedValue as Float; invalidate() }
        processingAnimator.addUpdateListener { arcProgress = it.animatedValue as Float; invalidate() }
        spinAnimator.addUpdateListener { arcSweep = it.animatedValue as Float; invalidate() }
        spinAnimator.start()
    }

    /**
     * Running animators are ended (end() on an idle one would jump it to its end value) and their
     * listeners dropped so no callbacks keep updating the view after detach; onAttachedToWindow
     * adds them back.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cleared here and not restored by onAttachedToWindow, so a caller must assign it again
        // after re-attach.
        onContentVisibilityListener = null
        squeezeAnimator.run {
            if (isStarted) end()
            removeAllUpdateListeners()
        }
        contentAnimator.run {
            if (isStarted) end()
            removeAllUpdateListeners()
        }
        dotAnimator.run {
            if (isStarted) end()
            removeAllUpdateListeners()
        }
        processingAnimator.run {
            if (isStarted) end()
            removeAllUpdateListeners()
        }
        spinAnimator.run {
            if (isStarted) end()
            removeAllUpdateListeners()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val squeeze = squeezeProgress
        // The head shrinks to 54% of its radius at full squeeze (1 - 0.46).
        val pinSizeScale = 1f - 0.46f * squeeze

        val radiusForState = radius * pinSizeScale

        canvas.save()
        canvas.translate(centerCoord, centerCoord)
        // Only the x axis is scaled, so at full squeeze the spike narrows to 30% of its width but
        // keeps its length. Translating first makes the scale act about the head center.
        val spikeScale = 1f - squeeze * 0.7f
        canvas.scale(spikeScale, 1f)
        canvas.drawPath(spikePath, spikePaint)
        canvas.restore()

        canvas.drawCircle(centerCoord, centerCoord, radiusForState, centerPaint)

        // The content disc also draws a dot scaled by its own progress. All dots use dotPaint at
        // the same center, so the visible dot is the largest of the three progress-driven ones.
        if (contentProgress > 0) {
            val contentRadiusScaled = contentRadius * contentProgress
            val dotRadiusScaled = dotRadius * contentProgress

            canvas.drawCircle(centerCoord, centerCoord, contentRadiusScaled, contentPaint)
            canvas.drawCircle(centerCoord, centerCoord, dotRadiusScaled, dotPaint)
        }

        if (dotProgress > 0) {
            canvas.drawCircle(centerCoord, centerCoord, dotRadius * dotProgress, dotPaint)
        }

        // Squeezing grows the dot too, so a squeezed pin shows it even with hasCentralDot false.
        if (squeezeProgress > 0) {
            val dotRadiusScaled = dotRadius * squeezeProgress
            canvas.drawCircle(centerCoord, centerCoord, dotRadiusScaled, dotPaint)
        }

        if (arcProgress > 0) {
            // Alpha rises linearly with arcProgress and peaks at 0xB3 when it reaches 1.
            arcPaint.alpha = (arcProgress * 0xB3).toInt()
            // A sweep of 0..360 grows the arc clockwise from the top into a full ring. Above 360
            // the sweep turns negative, e.g. 540 gives -180 and 720 gives 0, so the ring empties
            // again before the spin restarts.
            val normalizedSweep = if (arcSweep <= 360f) arcSweep else arcSweep - 720f
            canvas.save()
            canvas.translate(centerCoord, centerCoord)
            // arcBounds is centered at the origin, so after the translate the arc shrinks with the
            // head by the same pinSizeScale.
            canvas.scale(pinSizeScale, pinSizeScale)
            canvas.drawArc(arcBounds, -90f, normalizedSweep, false, arcPaint)
            canvas.restore()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Only the width sizes the head. With w = 100 and h = 160, center and radius are 50, the
        // spike base spans -30..30 at the head center, and its tip lies 100.8 below it.
        centerCoord = w * 0.5f

        radius = centerCoord

        val spikeWidth = w * 0.6f
        spikePath = Path().apply {
            moveTo(-spikeWidth * 0.5f, 0f)
            lineTo(spikeWidth * 0.5f, 0f)
            lineTo(0f, h * 0.63f)
        }

        // For radius 50 this gives a content radius of 13 and a dot radius of 8.5.
        contentRadius = 0.26f * radius
        dotRadius = 0.17F * radius

        // With w = 100 the stroke is 4.25 and the arc radius is 50 - 8.5 = 41.5, which keeps the
        // ring inside the head.
        val strokeWidth = w * 0.0425f
        val arcOffset = radius - strokeWidth * 2f
        arcBounds.set(-arcOffset, -arcOffset, arcOffset, arcOffset)
        arcPaint.strokeWidth = strokeWidth
    }
}
