/*
 * Implements a slide-to-confirm control: the user drags an arrow across the content area and
 * releasing past half the track fires the click listener. onTouchEvent turns finger movement into
 * a clamped translation and a fraction of maxSlideWidth, and setDraggingFraction maps that
 * fraction onto text, cover and arrow alpha and the sliding listener. setState moves between IDLE,
 * DRAGGING and MOVING_TO_IDLE; the spring-back animation ends by calling settleIfNotDragging,
 * which returns to IDLE unless a new drag has begun. Child views and sizes come lazily from
 * SlideToActionViewInitializer kinds, so they are first read after the layout is inflated in init.
 */
package com.lanviren.taxi.driver.platform.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.view.ColorUpdateListener
import app.view.SlideAnimation
import app.view.SlideState
import app.view.SlideState.DRAGGING
import app.view.SlideState.IDLE
import app.view.SlideState.MOVING_TO_IDLE
import app.view.SlideToActionViewFactory as SlideToActionViewInitializer
import com.movi.taxi.partner.R
import androidx.core.math.MathUtils
import p30.AnimationListenerAdapter

class SlideToActionView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private var state = IDLE
    private var touchStartX = 0F
    private var dragFraction = 0F
    private var hapticTriggered: Boolean = false

    /**
     * Each lazy is built by SlideToActionViewInitializer with a kind number, and the getters below
     * cast its value to the needed type.
     */
    private val sideMarginLazy = lazy(SlideToActionViewInitializer(this, 1))
    private val arrowIdleAnimationLazy = lazy(SlideToActionViewInitializer(this, 2))
    private val contentViewGroupLazy = lazy(SlideToActionViewInitializer(this, 3))
    private val arrowViewLazy = lazy(SlideToActionViewInitializer(this, 4))
    private val tickViewLazy = lazy(SlideToActionViewInitializer(this, 5))
    private val textViewLazy = lazy(SlideToActionViewInitializer(this, 6))
    private val coverViewLazy = lazy(SlideToActionViewInitializer(this, 7))
    private val disabledCoverViewLazy = lazy(SlideToActionViewInitializer(this, 8))

    private val sideMargin: Float
        get() = (sideMarginLazy.value as Number).toFloat()

    private val arrowIdleAnimation: Animation?
        get() = arrowIdleAnimationLazy.value as Animation?

    private val contentViewGroup: ViewGroup
        get() = contentViewGroupLazy.value as ViewGroup
    private val arrowView: ImageView
        get() = arrowViewLazy.value as ImageView
    private val tickView: ImageView
        get() = tickViewLazy.value as ImageView
    private val textView: TextView
        get() = textViewLazy.value as TextView
    private val coverView: android.view.View
        get() = coverViewLazy.value as android.view.View
    private val disabledCoverView: android.view.View
        get() = disabledCoverViewLazy.value as android.view.View
    private var clickListener: OnClickListener? = null
    private var slidingListener: ((fraction: Float) -> Unit)? = null

    /**
     * The first assignment tints immediately because the field still holds DEFAULT_VALUE. Later
     * changes animate over 500 ms from the text's current colour through ColorUpdateListener kind
     * 0. Assigning DEFAULT_VALUE makes the next change apply without animation again.
     */
    var contentColor: Int = DEFAULT_VALUE
        set(value) {
            if (field == value) return
            val applyWithTransition = field != DEFAULT_VALUE
            field = value
            if (applyWithTransition) {
                val oldColor = textView.currentTextColor
                if (oldColor != value) {
                    ValueAnimator.ofObject(ArgbEvaluator(), oldColor, value).apply {
                        duration = 500
                        addUpdateListener(ColorUpdateListener(this@SlideToActionView, 0))
                        start()
                    }
                }
            } else tintContent(value)
        }


    /**
     * Works like contentColor but on the background; if the background is not a ColorDrawable the
     * animation starts from DEFAULT_VALUE.
     */
    var color: Int = DEFAULT_VALUE
        set(value) {
            if (field == value) return
            val applyWithTransition = field != DEFAULT_VALUE
            field = value
            if (applyWithTransition) {
                val oldColor = (background as? ColorDrawable)?.color ?: DEFAULT_VALUE
                if (oldColor != value) {
                    ValueAnimator.ofObject(ArgbEvaluator(), oldColor, value).apply {
                        duration = 500
                        addUpdateListener(ColorUpdateListener(this@SlideToActionView, 1))
                        start()
                    }
                }
            } else setBackgroundColor(value)
        }

    var text: String? = null
        set(value) {
            if (field == value) return
            field = value
            textView.text = value
        }

    /**
     * Length of the arrow's travel. For example a 300 px content group with a 16 px side margin
     * and a 48 px arrow gives 300 − 32 − 48 = 220 px.
     */
    private val maxSlideWidth: Float
        get() = contentViewGroup.width - 2 * sideMargin - arrowView.width


    init {
        inflate(context, R.layout.slide_to_action_view, this)
        clipChildren = false
        clipToPadding = false
        textView.isSelected = true // for text marquee
    }

    fun tintContent(value: Int){
        textView.setTextColor(value)
        arrowView.setColorFilter(value)
    }

    private fun setState(state: SlideState) {
        this.state = state
        when(state){
            MOVING_TO_IDLE -> {
                // The animation runs from the arrow's current offset back to 0 and scales the
                // saved dragFraction down with it, so the alphas fade back in step.
                val animation = SlideAnimation(context, arrowView.translationX, 0F) { fraction ->
                    setDraggingFraction((1F - fraction) * dragFraction)
                }
                animation.repeatCount = 0
                animation.interpolator = DecelerateInterpolator()
                animation.duration = 500
                animation.setAnimationListener(AnimationListenerAdapter { settleIfNotDragging() })
                arrowView.startAnimation(animation)
                // The view animation draws the motion itself, so the real translation is reset at
                // once; on end, IDLE restarts the idle animation only if no new drag has begun.
                arrowView.translationX = 0F
            }
            DRAGGING -> {
                arrowView.clearAnimation()
            }
            IDLE -> {
                setDraggingFraction(0F)
                arrowView.translationX = 0F
                arrowView.startAnimation(arrowIdleAnimation)
            }
        }
    }

    private fun settleIfNotDragging() {
        if (state != DRAGGING) setState(IDLE)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setState(IDLE)
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        if (Build.VERSION.SDK_INT >= 29) {
            // Excludes the whole view from system back gestures on API 29+, so a drag starting
            // near the screen edge reaches this view.
            setSystemGestureExclusionRects(listOf(Rect(0, 0, w, h)))
        }
        super.onSizeChanged(w, h, oldW, oldH)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A negative track (content narrower than margins plus arrow), a disabled view or a hidden
        // view lets every touch fall through unconsumed.
        if (isEnabled && visibility == VISIBLE && maxSlideWidth >= 0F) {
            val fingerX = event.x
            // In RTL the finger moves left, so the delta is negated to stay positive and negated
            // again when applied to translationX.
            val direction = if (isRtl) -1 else 1
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    setState(DRAGGING)
                    touchStartX = fingerX
                    hapticTriggered = false
                }
                MotionEvent.ACTION_MOVE -> if (state == DRAGGING) {
                    // Example: a start at 20 px, a finger at 150 px and a 220 px track give 130 px
                    // and a fraction of about 0.59, which is past the 0.5 threshold.
                    val contentTranslation = MathUtils.clamp((fingerX - touchStartX) * direction, 0F, maxSlideWidth)
                    val draggingThresholdExceeded = contentTranslation / maxSlideWidth > 0.5f

                    setDraggingFraction(contentTranslation / maxSlideWidth)
                    arrowView.translationX = contentTranslation * direction
                    if (Build.VERSION.SDK_INT >= 30 && isHapticFeedbackEnabled) {
                        when {
                            // Fires once on crossing 0.5 outward and re-arms with REJECT when the
                            // drag falls back below, so each crossing gives exactly one pulse.
                            hapticTriggered.not() && draggingThresholdExceeded -> {
                                hapticTriggered = true
                                performHapticFeedback(
                                    if (Build.VERSION.SDK_INT >= 34) {
                                        HapticFeedbackConstants.GESTURE_THRESHOLD_ACTIVATE
                                    } else {
                                        HapticFeedbackConstants.CONFIRM
                                    }
                                )
                            }
                            hapticTriggered && draggingThresholdExceeded.not() -> {
                                hapticTriggered = false
                                performHapticFeedback(HapticFeedbackConstants.REJECT)
                            }
                        }
                    }
                }
                // Cancel springs back like release but never fires the click.
                MotionEvent.ACTION_CANCEL -> if (state == DRAGGING) {
                    val targetWidth = maxSlideWidth
                    dragFraction = MathUtils.clamp((fingerX - touchStartX) * direction, 0F, targetWidth) / targetWidth
                    setState(MOVING_TO_IDLE)
                }
                MotionEvent.ACTION_UP -> if (state == DRAGGING) {
                    val targetWidth = maxSlideWidth
                    dragFraction = MathUtils.clamp((fingerX - touchStartX) * direction, 0F, targetWidth) / targetWidth
                    setState(MOVING_TO_IDLE)
                    // The spring-back starts before the listener runs, so the control resets
                    // whatever the listener does.
                    if (dragFraction > 0.5f) {
                        clickListener?.onClick(this)
                    }
                }
                else -> return false
            }
            return true
        }
        return false
    }

    private fun setDraggingFraction(draggingFraction: Float) {
        // Text fades from 1 to 0 over fractions 0 to 0.5, the cover rises from 0 to 0.25 over 0.5
        // to 1, and the arrow fades from 1 to 0 over 0.8 to 1. At 0.9 that gives text 0, cover 0.2
        // and arrow 0.5.
        textView.alpha = (MathUtils.clamp(draggingFraction, 0F, 0.5F) - 0F) / (0.5F - 0F) * -1 + 1
        coverView.alpha = (MathUtils.clamp(draggingFraction, 0.5F, 1F) - 0.5F) / (1F - 0.5F) * 0.25F + 0F
        arrowView.alpha = (MathUtils.clamp(draggingFraction, 0.8F, 1F) - 0.8F) / (1F - 0.8F) * -1 + 1
        slidingListener?.invoke(draggingFraction)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabling mid-drag springs the arrow back without a click, and the disabled cover
        // becomes fully opaque.
        if (enabled.not() && state == DRAGGING) {
            setState(MOVING_TO_IDLE)
        }
        disabledCoverView.alpha = if (enabled) 0F else 1F
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // The listener is kept here and not passed to super, so a plain tap does not trigger it;
        // only a slide released past half does.
        clickListener = listener
    }

    fun setOnSlidingListener(listener: ((fraction: Float) -> Unit)?) {
        slidingListener = listener
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Padding goes to the content group, not this layout, and the tick view takes only the
        // bottom value.
        contentViewGroup.setPadding(left, top, right, bottom)
        tickView.setPadding(tickView.paddingLeft, tickView.paddingTop, tickView.paddingRight, bottom)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** SlideToActionViewFactory's kind 0: the colours' value before one is set (assumed; no lazy of this view asks for it). */
        @JvmStatic
        fun initialValue(@Suppress("UNUSED_PARAMETER") view: SlideToActionView): Int = DEFAULT_VALUE
    }
}
