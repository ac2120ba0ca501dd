/*
 * Runs a floating overlay bubble made of three WindowManager windows: a draggable icon window
 * (containerView, placed by layoutParams), a full-screen cover (coverView), and an offer window
 * (collapsedBubble) that holds the expanded card. show() installs all three windows and wires
 * their clicks. updateCard() and collapse() switch between the collapsed and expanded looks by
 * animating the card, the icon and the cover while stepping through BubbleState, and hide()
 * removes the windows. The icon's spot is kept as fractions of the usable screen
 * (normalizedX/normalizedY), and readScreenBounds plus clampPosition turn them into pixels at
 * construction and on each layout change. Because of the state checks, updateCard can only expand
 * after show() has left HIDDEN.
 */
package app.async

import android.content.Context
import android.graphics.Insets
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.doOnPreDraw

import com.movi.taxi.partner.R

import app.analytics.Analytics
import views.ClickBinder
import app.logging.Logger2
import android.graphics.PointF as TouchPoint
import app.async.CallbackHolder as BubbleViewHolder

class PopupWindowController(val appContext: Context) {

    companion object {
        /** Read only by TouchConsumer, which ignores it (assumed 0: no caller shows it). */
        const val EDGE_MARGIN = 0
        val bubbleInterpolator = DecelerateInterpolator()
        /** The drag slop BubbleTouchListener reads (DriverBubble's value). */
        @JvmField val TOUCH_SLOP_DIMEN: Int = R.dimen.size_M
        /** BubbleTouchListener's name for the bubble's interpolator. */
        @JvmField val INTERPOLATOR: DecelerateInterpolator = bubbleInterpolator
        /**
         * A dimension resource id, not pixels; bubbleSizePx resolves it and clampPosition uses the
         * result as both the icon's width and height.
         */
        val bubbleSize = R.dimen.size_XS
        /**
         * On Android 11 (R) and up the cover may lay out past the screen limits; below that it is
         * kept within the screen. Only the cover's params in show() combine these flags.
         */
        val windowFlags = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            else -> WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        }
    }

    val log = Logger2.create(PopupWindowController::class.java)
    /** The readers' names for the log (BubbleManager's logger, BubbleViewProvider's errorReporter). */
    val logger: Logger2 get() = log
    val errorReporter: Logger2 get() = log
    /** BubbleTouchListener's and BubbleViewProvider's name for the context. */
    val context: Context get() = appContext

    /**
     * Every addView, removeView and updateViewLayout call in this class goes through this one
     * manager.
     */
    @JvmField val windowManager = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * Moves HIDDEN → SHOWN_AND_COLLAPSED in show(), COLLAPSED/COLLAPSING → EXPANDING → EXPANDED in
     * updateCard, EXPANDED/EXPANDING → COLLAPSING → COLLAPSED in collapse, and back to HIDDEN in
     * hide or on the offer window's click. Each branch checks it first, so a second collapse
     * during a running collapse does nothing.
     */
    @JvmField var state = BubbleState.HIDDEN

    /** Set while the snap animation after a drag runs (BubbleTouchListener, DeferredAction kind 0). */
    @JvmField var isAnimating: Boolean = false

    /** The screen size the icon was last placed for (LayoutChangeListener kind 0). */
    @JvmField var lastWidth: Int = 0
    @JvmField var lastHeight: Int = 0

    /** Runs when the icon is tapped; runs when the bubble is closed (BubbleController). */
    @JvmField var onClick: (() -> Any?)? = null
    @JvmField var onClose: (() -> Any?)? = null
    /** BubbleViewProvider kind 5's name for onClose: run once the bubble has closed itself. */
    var onHidden: (() -> Any?)?
        get() = onClose
        set(value) { onClose = value }

    /**
     * The first clampPosition call, made from init, resolves this, so it is read during
     * construction.
     */
    val bubbleSizePx by lazy { appContext.resources.getDimensionPixelSize(bubbleSize) }
    val bubbleIconSizePx by lazy { appContext.resources.getDimensionPixelSize(R.dimen.size_M) }

    val containerView by lazy { View.inflate(appContext, R.layout.driver_bubble, null) as ViewGroup }
    val overlayView by lazy {
        containerView.findViewById<View>(R.id.bubble_overlay)
    }

    var dragging = false
    var dragOffsetX = 0
    var dragOffsetY = 0

    var downPoint: TouchPoint? = null
    var lastPoint: TouchPoint? = null

    // Saved

    var normalizedX: Float = 0f
    /**
     * Both fractions are loaded in init; with nothing stored, x defaults to 0 and y to 0.5, so the
     * icon starts at the left edge halfway down before clamping.
     */
    var normalizedY: Float = 0f

    /** The icon window's layout (BubbleTouchListener, DeferredAction, LayoutChangeListener: layoutParams). */
    @JvmField val layoutParams: WindowManager.LayoutParams
    /**
     * The same object as layoutParams. Writing bubbleParams.x/y moves the icon window on its next
     * updateViewLayout.
     */
    val bubbleParams: WindowManager.LayoutParams get() = layoutParams
    val coverView: ViewGroup

    val collapsedBubble by lazy { BubbleViewProvider(this, 11).invoke() as ViewGroup }
    val bubbleIcon by lazy { collapsedBubble.findViewById<View>(R.id.bubble_icon) }
    val expandedCard by lazy { collapsedBubble.findViewById<ViewGroup>(R.id.bubble_expanded) }
    /**
     * Created on first use, which also builds expandedCard and, through it, collapsedBubble.
     */
    val eventBus by lazy { BubbleViewHolder(expandedCard) }
    /** The offer views' holder under the readers' names (BubbleManager, BubbleController). */
    val callbackHolder: Lazy<BubbleViewHolder> = lazy { eventBus }
    val contentView: BubbleViewHolder get() = eventBus
    /** The icon drawable and the countdown badge (BubbleViewProvider kinds 8 and 10, as DriverBubble built them). */
    val iconDrawable: Drawable by lazy { BubbleViewProvider(this, 8).invoke() as Drawable }
    val badge: View by lazy { BubbleViewProvider(this, 10).invoke() as View }
    /** The cover behind the offer window (BubbleManager, PanelStateUpdater: scrim). */
    val scrim: ViewGroup get() = coverView
    /** BubbleManager's name for the layout listener. */
    val layoutListener: View.OnLayoutChangeListener get() = layoutChangeListener

    /** The draggable icon window (the window laid out with layoutParams). */
    fun windowRoot(): ViewGroup = containerView

    /** The offer window: VISIBLE while an offer is expanded. */
    fun bubbleView(): ViewGroup = collapsedBubble

    /** The touch-blocking overlay inside the icon window, whose gravity follows the bubble's side. */
    fun containerView(): View = overlayView

    /** The usable screen (readScreenBounds under BubbleTouchListener's name). */
    fun fillScreenBounds(bounds: Rect) = readScreenBounds(bounds)

    /** The icon window's position in the bounds (clampPosition under LayoutChangeListener's name). */
    fun positionFor(bounds: Rect): Pair<Int, Int> = clampPosition(bounds)

    /** The saved fractions under BubbleTouchListener's names. */
    var xNormalized: Float
        get() = normalizedX
        set(value) { normalizedX = value }
    var yNormalized: Float
        get() = normalizedY
        set(value) { normalizedY = value }

    /** BubbleManager's and HideSheetTask's name for updateCard; the shown offer is kept as AsyncOrderHandler's current one. */
    fun show(offerInfo: DriverBubbleOfferInfo?, expand: Boolean, blockTouch: Boolean) {
        // The offer is stored before the card updates, so the icon window's click in show(), which
        // reads currentOfferInfo, re-expands this same offer. A null clears it, and that click
        // then does nothing.
        AsyncOrderHandler.currentOfferInfo.value = offerInfo
        updateCard(offerInfo, expand, blockTouch)
    }

    /** Shows the badge on the icon while the offer's countdown runs. */
    fun setTicking(ticking: Boolean) {
        badge.visibility = if (ticking) View.VISIBLE else View.GONE
    }

    /** Removes every window of the bubble (BubbleViewProvider kind 5; the offer window's close click marks it HIDDEN first). */
    fun hide() {
        // State goes to HIDDEN before the removals so show() may reinstall. The removals share one
        // try, so if one view was never added the later ones are skipped and the error is only
        // logged.
        state = BubbleState.HIDDEN
        try {
            windowRoot().removeOnLayoutChangeListener(layoutChangeListener)
            windowManager.removeView(windowRoot())
            windowManager.removeView(coverView)
            windowManager.removeView(bubbleView())
        } catch (t: Throwable) {
            log.error("Error on hiding bubble.", t)
        }
    }

    /**
     * show() registers this listener on both the icon window and the offer window, and it branches
     * on which of the two was laid out.
     */
    val layoutChangeListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // A pass that leaves the bounds unchanged does nothing, so the updateViewLayout below
            // does not repeat itself on an identical layout.
            if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                // The pixel position is recomputed from the saved fractions against the current
                // usable screen, so the icon keeps its fractional spot when that size changes.
                if (view === containerView) {
                    val screenBounds = Rect()
                    readScreenBounds(screenBounds)
                    val (x, y) = clampPosition(screenBounds)
                    bubbleParams.x = x
                    bubbleParams.y = y
                    windowManager.updateViewLayout(containerView, bubbleParams)
                } else if (view === collapsedBubble) {
                    // Sizes the icon window's collapsed container to the offer window's width plus
                    // 16 px and the same height, e.g. an offer window 300 px wide gives 316. The
                    // margin view is set back to 16 px; the expand path widens it to 32.
                    containerView.findViewById<View>(R.id.bubble_collapsed_container).layoutParams.run {
                        width = right - left + 16
                        height = bottom - top
                    }
                    containerView.findViewById<View>(R.id.bubble_collapsed_margin).layoutParams.run {
                        width = 16
                    }
                }
            }
        }

    }

    /**
     * The icon window wraps its content, is an application overlay that never takes focus, and its
     * x/y come from the stored fractions before any window is added.
     */
    init {
        layoutParams =
            WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
        // The same preferences file that OverlayCallback writes DRIVER_BUBBLE_ENABLED into.
        appContext.getSharedPreferences(
            "DRIVER_BUBBLE_SHARED_PREFERENCES_NAME",
            Context.MODE_PRIVATE
        ).run {
            normalizedX = getFloat("DRIVER_BUBBLE_X_NORMALIZED", 0.0f)
            normalizedY = getFloat("DRIVER_BUBBLE_Y_NORMALIZED", 0.5f)

            val screenBounds = Rect()
            readScreenBounds(screenBounds)
            val (x, y) = clampPosition(screenBounds)
            bubbleParams.x = x
            bubbleParams.y = y
        }
        // LEFT|TOP gravity makes x/y offsets from the top-left corner, the same origin
        // clampPosition works in.
        bubbleParams.gravity = Gravity.LEFT or Gravity.TOP

        coverView =
            LayoutInflater.from(appContext).inflate(R.layout.driver_bubble_cover, null) as ViewGroup
    }

    init {
        // The icon window's icon shows the app's icon (BubbleViewProvider kind 8), as the offer
        // window's (kind 11) does.
        containerView.findViewById<ImageView>(R.id.bubble_icon).setImageDrawable(iconDrawable)
    }

    /**
     * Scales the fractions by the bounds' size, then pulls each axis back inside on one side. E.g.
     * bounds 0,0,1080,2200 with fractions 1.0/0.5 and a size of 120 give x 1080 → 960 (since
     * 1080+120 > 1080), and y 1100 stays (1220 ≤ 2200).
     */
    fun clampPosition(screenBounds: Rect): Pair<Int, Int> {
        var x = (screenBounds.width() * normalizedX).toInt()
        var y = (screenBounds.height() * normalizedY).toInt()
        val size = bubbleSizePx

        when {
            x < screenBounds.left -> {
                x = screenBounds.left
            }

            x + size > screenBounds.right -> {
                x = screenBounds.right - size
            }
        }

        when {
            y < screenBounds.top -> {
                y = screenBounds.top
            }

            y + size > screenBounds.bottom -> {
                y = screenBounds.bottom - size
            }
        }

        return Pair(x, y)
    }

    /**
     * On R and up this takes the full window bounds and lifts the bottom by the top plus bottom
     * system-bar insets, so the height excludes both bars while the top stays at the window's top.
     * E.g. height 2400 with insets 80 and 120 gives bottom 2200. Older versions use the display's
     * reported rect size.
     */
    fun readScreenBounds(screenBounds: Rect) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                val windowMetrics = windowManager.currentWindowMetrics
                val windowInsets: Insets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
                screenBounds.set(windowMetrics.bounds)
                screenBounds.bottom = screenBounds.bottom - (windowInsets.top + windowInsets.bottom)
            }

            else -> {
                @Suppress("DEPRECATION")
                val d = windowManager.defaultDisplay
                d.getRectSize(screenBounds)
            }
        }
    }

    // Interface

    fun setTouchBlocked(blocked: Boolean) {
        // Each view gets its own TouchConsumer; passing false removes both listeners.
        if (blocked) {
            collapsedBubble.setOnTouchListener(TouchConsumer())
            coverView.setOnTouchListener(TouchConsumer())
        } else {
            collapsedBubble.setOnTouchListener(null)
            coverView.setOnTouchListener(null)
        }
    }

    /**
     * Acts only from EXPANDED or EXPANDING; any other state is a no-op. The card, the icon and the
     * cover animate together for 250 ms, and the window swap happens only in the card's end
     * action.
     */
    fun collapse() {
        when (state) {
            BubbleState.SHOWN_AND_EXPANDED, BubbleState.SHOWN_AND_EXPANDING -> {
                state = BubbleState.SHOWN_AND_COLLAPSING

                // The card is reset to fully shown first, so a collapse that interrupts the expand
                // animation still fades from full opacity.
                expandedCard.let {
                    it.translationY = 0f
                    it.alpha = 1f
                    it.animate().alpha(0f).translationY(
                        appContext.resources.getDimension(R.dimen.size_M)
                    ).setInterpolator(
                        bubbleInterpolator
                    ).setDuration(
                        250
                    ).withEndAction {
                        // Once faded, the offer window and the cover go GONE and the icon window
                        // reappears in its place.
                        state = BubbleState.SHOWN_AND_COLLAPSED
                        collapsedBubble.visibility = View.GONE
                        containerView.visibility = View.VISIBLE
                        coverView.visibility = View.GONE
                    }.start()
                }

                val screenBounds = Rect()
                readScreenBounds(screenBounds)

                val (x, y) = clampPosition(screenBounds)

                // The icon inside the offer window slides to the same clamped coordinates the icon
                // window sits at, so it ends where the icon window reappears.
                bubbleIcon.animate().translationX(x.toFloat()).translationY(y.toFloat())
                    .setInterpolator(bubbleInterpolator).setDuration(250).start()

                // Only the cover's alpha is animated here; it is set GONE in the card's end
                // action.
                coverView.animate().alpha(0f).setInterpolator(bubbleInterpolator).setDuration(250).start()
            }

            else -> {

            }
        }

    }

    /**
     * The touch-blocking overlay's visibility follows shouldBlockTouch even when the offer is
     * null. A non-null offer is always bound, but it expands only when asked and when the bubble
     * is collapsed or collapsing.
     */
    fun updateCard(offerInfo: DriverBubbleOfferInfo?, shouldExpand: Boolean, shouldBlockTouch: Boolean) {
        overlayView.visibility =
            if (shouldBlockTouch) View.VISIBLE else View.GONE

        when {
            offerInfo != null -> {
                eventBus.bindOfferInfo(offerInfo)

                if (shouldExpand) {
                    // COLLAPSING is accepted, so an expand request during the 250 ms collapse
                    // starts the expand animation over it.
                    if (state == BubbleState.SHOWN_AND_COLLAPSED || state == BubbleState.SHOWN_AND_COLLAPSING) {
                        state = BubbleState.SHOWN_AND_EXPANDING
                        containerView.visibility = View.GONE
                        collapsedBubble.visibility = View.VISIBLE

                        expandedCard.let {
                            it.alpha = 0f
                            // The card starts transparent and size_M lower, then fades and slides
                            // up over 500 ms.
                            it.translationY = appContext.resources.getDimension(R.dimen.size_M)
                            it.animate().alpha(1f).translationY(0f).setInterpolator(
                                bubbleInterpolator
                            ).setDuration(
                                500
                            ).withEndAction {
                                state = BubbleState.SHOWN_AND_EXPANDED
                            }.start()
                        }

                        val screenBounds = Rect()
                        readScreenBounds(screenBounds)

                        val (x, y) = clampPosition(screenBounds)

                        // The icon jumps without animation to the icon window's clamped spot, so
                        // the expanded view starts from where the collapsed icon was.
                        bubbleIcon.translationX = x.toFloat()
                        bubbleIcon.translationY = y.toFloat()

                        // The margin view is widened to 32 px just before the offer window's next
                        // draw, after it has been made visible.
                        collapsedBubble.doOnPreDraw {
                            val padding =
                                containerView.findViewById<View>(R.id.bubble_collapsed_margin)

                            padding.layoutParams.width = 32;
                            padding.requestLayout()
                        }

                        // The cover is made visible at alpha 0 and then fades to 0.64 over 500 ms,
                        // the same duration as the card.
                        coverView.visibility = View.VISIBLE
                        coverView.alpha = 0f
                        coverView.animate().alpha(0.64f).setInterpolator(
                            bubbleInterpolator
                        ).setDuration(
                            500
                        ).start()
                    }

                    // Both events are logged whenever shouldExpand is true, even if the state
                    // check above skipped the animation.
                    Analytics.logEvent("Bubble_CardShow");
                    Analytics.logEvent("Driver_IncomingOffer");
                }
            }

            else -> {
                collapse()

                Analytics.logEvent("Bubble_CardHide");
            }
        }
    }

    /**
     * Installs the windows in order (icon window, then cover, then offer window) and wires their
     * clicks.
     */
    fun show() {
        // Install bubble window
        val layoutChanegListener = layoutChangeListener
        val cv = coverView
        val bp = bubbleParams
        val wm = windowManager

        try {
            // Windows are added only from HIDDEN and while the offer window has no window token,
            // so repeated calls do not add them twice.
            if (state == BubbleState.HIDDEN && collapsedBubble.windowToken == null) {
                // The state changes before any addView, so if a call below throws, the catch
                // removes the installed windows and returns it to HIDDEN.
                state = BubbleState.SHOWN_AND_COLLAPSED

                if (collapsedBubble.parent == null) {
                    containerView.visibility = View.VISIBLE
                    containerView.addOnLayoutChangeListener(layoutChanegListener)

                    // Tapping the icon window expands the stored current offer through
                    // AsyncOrderHandler; with no stored offer the tap does nothing.
                    ClickBinder.onClick(containerView) {
                        AsyncOrderHandler.currentOfferInfo.value?.let { offerInfo ->
                            AsyncOrderHandler.expandBubble(
                                true,
                                offerInfo
                            )
                        }
                    }

                    // The overlay starts hidden. Its gravity is BOTTOM plus RIGHT when the icon
                    // window sits at x 0, and BOTTOM plus LEFT otherwise.
                    overlayView.visibility = View.GONE

                    (overlayView.layoutParams as FrameLayout.LayoutParams).gravity =
                        Gravity.BOTTOM or if (bp.x != 0) Gravity.LEFT else Gravity.RIGHT

                    wm.addView(containerView, bp)
                    wm.updateViewLayout(containerView, bp)

                    // Install cover window
                    cv.visibility = View.GONE

                    // This three-argument constructor makes the cover match the parent in both
                    // directions, and the flags keep it from ever taking focus.
                    val coverLayoutParams = WindowManager.LayoutParams(
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        windowFlags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                    )

                    // Let the cover extend into the display cutout area
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                            coverLayoutParams.layoutInDisplayCutoutMode = when {
                                // P and Q use SHORT_EDGES; R and up use ALWAYS.
                                Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q -> WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                                else -> WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                            }

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // Zero inset types means the cover is not shrunk to fit any system
                                // bars.
                                coverLayoutParams.fitInsetsTypes = 0
                            }
                        }
                    }

                    wm.addView(cv, coverLayoutParams)
                    wm.updateViewLayout(cv, coverLayoutParams)

                    // Setup bus view with callbacks
                    eventBus.secondOverlayAnimator = {
                        AsyncOrderHandler.rejectOffer()
                    }

                    // The offer window starts GONE and shares the icon window's layout listener,
                    // so its size drives the collapsed container's width.
                    collapsedBubble.visibility = View.GONE
                    collapsedBubble.addOnLayoutChangeListener(layoutChanegListener)

                    // Tapping the offer window's background marks the bubble HIDDEN before
                    // AppBubble.hideBubble() runs.
                    ClickBinder.onClick(collapsedBubble) {
                        state = BubbleState.HIDDEN
                        AppBubble.hideBubble()
                    }

                    ClickBinder.onClick(bubbleIcon) {
                        collapse()
                    }

                    // The offer window is added with the icon window's params, then immediately
                    // switched to its own: parent-sized, bottom gravity, able to show over the
                    // lock screen, turning the screen on and keeping it on.
                    wm.addView(collapsedBubble, bp)

                    @Suppress("DEPRECATION")
                    wm.updateViewLayout(collapsedBubble, WindowManager.LayoutParams(
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                    ).apply {
                        gravity = Gravity.BOTTOM
                    })

                    // Dragging is handled only on the icon window; the offer window has no touch
                    // listener unless setTouchBlocked adds one.
                    containerView.setOnTouchListener(BubbleTouchListener(this))
                    Analytics.logEvent("Bubble_Show")
                }
            }
        } catch (ex: Throwable) {
            // After any failure, hide() sets HIDDEN again and removes the windows in order,
            // logging instead of throwing if one was never added.
            log.error("Error on showing bubble.", ex)
            hide()
            return
        }
    }

}
