package app.async

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import app.logging.Logger2
import com.movi.taxi.partner.R

/**
 * The offer bubble drawn over other apps: a small draggable icon window (windowRoot, kept at the
 * saved normalized position), and the offer window (bubbleView) with a scrim behind it, shown
 * while an offer is expanded. Its views and helpers come from BubbleViewProvider by kind.
 */
class DriverBubble(@JvmField val context: Context) {

    companion object {
        @JvmField val TOUCH_SLOP_DIMEN: Int = R.dimen.size_M
        @JvmField val INTERPOLATOR: Interpolator = DecelerateInterpolator()
    }

    @JvmField val logger: Logger2 = Logger2.create(DriverBubble::class.java)
    @JvmField val errorReporter: Logger2 = logger
    @JvmField val windowManager: WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    @JvmField var state: BubbleState = BubbleState.HIDDEN
    @JvmField var isAnimating: Boolean = false

    /** Runs when the icon is tapped. */
    @JvmField var onClick: (() -> Any?)? = null
    /** Runs when the bubble is closed by the driver. */
    @JvmField var onClose: (() -> Any?)? = null
    /** Runs after the bubble has hidden itself. */
    @JvmField var onHidden: (() -> Any?)? = null

    val bubbleIcon: View by lazy { BubbleViewProvider(this, 0).invoke() as View }
    val badge: View by lazy { BubbleViewProvider(this, 10).invoke() as View }
    val offerHolder: ViewGroup by lazy { BubbleViewProvider(this, 1).invoke() as ViewGroup }
    @JvmField val callbackHolder: Lazy<CallbackHolder> = lazy { BubbleViewProvider(this, 2).invoke() as CallbackHolder }
    val iconDrawable: Drawable by lazy { BubbleViewProvider(this, 8).invoke() as Drawable }
    val iconSize: Int by lazy { BubbleViewProvider(this, 7).invoke() as Int }
    private val iconWindow: ViewGroup by lazy { BubbleViewProvider(this, 9).invoke() as ViewGroup }
    private val offerWindow: ViewGroup by lazy { BubbleViewProvider(this, 11).invoke() as ViewGroup }

    /** The offer views' holder; its slider and reject callbacks are set by the bubble's owner. */
    val contentView: CallbackHolder
        get() = callbackHolder.value

    /** The dim cover behind the offer window. */
    val scrim: View by lazy { View.inflate(context, R.layout.driver_bubble_cover, null) }

    /** Keeps the icon window inside the screen when the screen size changes (LayoutChangeListener kind 0). */
    @JvmField val layoutListener: View.OnLayoutChangeListener = LayoutChangeListener(this, 0)

    /** The screen size the icon was last placed for (LayoutChangeListener kind 0). */
    @JvmField var lastWidth: Int = 0
    @JvmField var lastHeight: Int = 0

    private val prefs = context.getSharedPreferences("DRIVER_BUBBLE_SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE)

    /** Saved horizontal position as a fraction of the screen width (0 left edge, 1 right edge). */
    @JvmField var xNormalized: Float = prefs.getFloat("DRIVER_BUBBLE_X_NORMALIZED", 0f)
    /** Saved vertical position as a fraction of the screen height. */
    @JvmField var yNormalized: Float = prefs.getFloat("DRIVER_BUBBLE_Y_NORMALIZED", 0.5f)

    @JvmField val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.LEFT or Gravity.TOP }

    private var ticking = false

    /** The draggable icon window. */
    fun windowRoot(): ViewGroup = iconWindow

    /** The offer window; VISIBLE while an offer is expanded. */
    fun bubbleView(): ViewGroup = offerWindow

    /** The offer card inside the offer window. */
    fun containerView(): ViewGroup = offerHolder

    /** The usable screen: the window bounds less the system bars, taken off the bottom. */
    fun fillScreenBounds(bounds: Rect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = windowManager.currentWindowMetrics
            val insets = metrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
            bounds.set(metrics.bounds)
            bounds.bottom -= insets.top + insets.bottom
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getRectSize(bounds)
        }
    }

    /** The icon window's position (x, y) in the given screen bounds, from the saved fractions. */
    fun positionFor(bounds: Rect): Pair<Int, Int> {
        val size = windowRoot().width
        val x = (xNormalized * (bounds.width() - size)).toInt().coerceIn(bounds.left, maxOf(bounds.left, bounds.right - size))
        val y = (yNormalized * bounds.height()).toInt().coerceIn(bounds.top, maxOf(bounds.top, bounds.bottom - windowRoot().height))
        return Pair(x, y)
    }

    private fun placeIcon() {
        val bounds = Rect()
        fillScreenBounds(bounds)
        val (x, y) = positionFor(bounds)
        layoutParams.x = x
        layoutParams.y = y
    }

    /** Adds the icon window once, collapsed; a bubble already shown is left as it is. */
    fun show() {
        if (state != BubbleState.HIDDEN) return
        try {
            state = BubbleState.SHOWN_AND_COLLAPSED
            val icon = windowRoot()
            placeIcon()
            icon.setOnTouchListener(BubbleTouchListener(this))
            icon.setOnClickListener { onClick?.invoke() }
            icon.addOnLayoutChangeListener(layoutListener)
            windowManager.addView(icon, layoutParams)

            val coverParams = WindowManager.LayoutParams(
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
            scrim.visibility = View.GONE
            windowManager.addView(scrim, coverParams)

            val offer = bubbleView()
            offer.visibility = View.GONE
            @Suppress("DEPRECATION")
            windowManager.addView(offer, WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                PixelFormat.TRANSLUCENT
            ).apply { gravity = Gravity.BOTTOM })
        } catch (t: Throwable) {
            logger.error("Error on showing bubble.", t)
        }
    }

    /**
     * Binds an offer and expands the offer window (with the scrim when touches are blocked); a null
     * offer collapses back to the icon.
     */
    fun show(offerInfo: DriverBubbleOfferInfo?, expand: Boolean, blockTouch: Boolean) {
        if (state == BubbleState.HIDDEN) return
        val offer = bubbleView()
        if (offerInfo == null) {
            state = BubbleState.SHOWN_AND_COLLAPSED
            offer.visibility = View.GONE
            scrim.visibility = View.GONE
            windowRoot().visibility = View.VISIBLE
            return
        }
        contentView.bindOfferInfo(offerInfo)
        if (expand) {
            state = BubbleState.SHOWN_AND_EXPANDED
            windowRoot().visibility = View.GONE
            offer.visibility = View.VISIBLE
        }
        scrim.visibility = if (blockTouch && offer.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    /** Shows the badge on the icon while the offer's countdown runs. */
    fun setTicking(ticking: Boolean) {
        this.ticking = ticking
        badge.visibility = if (ticking) View.VISIBLE else View.GONE
    }

    /** Removes every window of the bubble; a hidden bubble is left alone. */
    fun hide() {
        if (state == BubbleState.HIDDEN) return
        state = BubbleState.HIDDEN
        try {
            windowRoot().removeOnLayoutChangeListener(layoutListener)
            windowManager.removeView(windowRoot())
            windowManager.removeView(scrim)
            windowManager.removeView(bubbleView())
        } catch (t: Throwable) {
            logger.error("Error on hiding bubble.", t)
        }
    }
}
