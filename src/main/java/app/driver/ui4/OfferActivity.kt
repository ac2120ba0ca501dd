/*
 * Base for offer screens. A subclass supplies ScreenCreationParams, and onCreate uses them to
 * build the layout and inflate the chosen header. It also sets up orientation-dependent insets,
 * map paddings, the reject button's colour, the slider's touch expander and colours, and a cap on
 * the customer name width. View bindings are fields filled lazily by OfferViewProvider and
 * OfferViewFactory entries, so each is built on first use. onResume watches the cost line's layout
 * and posts a task to the main looper.
 */
package app.driver.ui4

import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import app.async.GestureExclusionUpdater
import app.booking.BookingScreenContract
import app.contracts.AppState
import app.dialogs.DialogController
import insets.EdgeInsetsHelper as InsetsHelper
import app.listeners.LayoutListener
import app.listeners.ScrollTouchListener as TouchExpanderListener
import app.map3.MapReadyCallback
import mappadding.MapPaddings
import app.sheet.BaseModalActivity
import app.tasks2.TaskRunnable
import app.theme.ThemeColors
import app.ui3.ConfigLambda
import app.util.ViewUtils
import text.TextStyles
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.platform.view.SlideToActionView
import com.lanviren.taxi.driver.view.map.DriverMapFragment

public abstract class OfferActivity : BaseModalActivity(), BookingScreenContract {
    /**
     * Each binding is created on first access. The number picks the entry in OfferViewProvider.
     */
    val mapFragment = lazy(OfferViewProvider(this, 27))
    @JvmField
    val offerDetailsView = lazy(OfferViewProvider(this,  4))
    @JvmField
    val offerHeaderView = lazy(OfferViewProvider(this,  15))
    @JvmField
    val offerPriceView = lazy(OfferViewProvider(this,  20))
    @JvmField
    val offerTimeView = lazy(OfferViewProvider(this,  21))
    @JvmField
    val offerRejectButton = lazy(OfferViewProvider(this,  22))
    @JvmField
    val offerAcceptButton = lazy(OfferViewProvider(this,  23))
    @JvmField
    val offerSwipeView = lazy(OfferViewProvider(this,  24))
    @JvmField
    val offerPassengerView = lazy(OfferViewProvider(this,  25))
    @JvmField
    val offerAddressView = lazy(OfferViewProvider(this,  26))
    @JvmField
    val offerNotesView = lazy(OfferViewProvider(this,  28))
    @JvmField
    val offerMapButton = lazy(OfferViewProvider(this,  29))

    /**
     * These four come from OfferViewFactory, whose kind numbers form a separate table from
     * OfferViewProvider's, so equal numbers do not mean the same binding.
     */
    @JvmField
    val offerToolbarView = lazy(OfferViewFactory(this,0))
    @JvmField
    val offerContainerView = lazy(OfferViewFactory(this,1))
    @JvmField
    val offerScrollView = lazy(OfferViewFactory(this,2))
    @JvmField
    val offerTouchExpander = lazy(OfferViewFactory(this,3))

    @JvmField
    val offerCostView = lazy(OfferViewProvider(this,  0))
    @JvmField
    val offerDistanceView = lazy(OfferViewProvider(this,  1))
    @JvmField
    val offerDurationView = lazy(OfferViewProvider(this,  2))
    @JvmField
    val offerCustomerView = lazy(OfferViewProvider(this,  3))
    @JvmField
    val offerRatingView = lazy(OfferViewProvider(this,  5))

    // Created without keeping the result
    init {
        lazy(OfferViewProvider(this,  6))
    }

    @JvmField
    val offerWaypointsView = lazy(OfferViewProvider(this,  7))
    @JvmField
    val offerStatusView = lazy(OfferViewProvider(this,  8))
    @JvmField
    val offerExtrasView = lazy(OfferViewProvider(this,  12))
    @JvmField
    val offerLabelView = lazy(OfferViewProvider(this,  13))
    @JvmField
    val offerIconView = lazy(OfferViewProvider(this,  14))

    // Created without keeping the result
    init {
        lazy(OfferViewProvider(this,  9))
        lazy(OfferViewProvider(this,  10))
        lazy(OfferViewProvider(this,  11))
    }

    @JvmField
    val offerBadgeView = lazy(OfferViewProvider(this,  16))
    @JvmField
    val offerFooterView = lazy(OfferViewProvider(this,  17))
    @JvmField
    val offerBannerView = lazy(OfferViewProvider(this,  18))
    @JvmField
    val offerHintView = lazy(OfferViewProvider(this,  19))

    /** The offer screen's dialog controller; tasks2.TaskRunnable 7 dismisses its dialogs on resume. */
    @JvmField
    val controller = lazy { DialogController { dismissDialogs() } }

    /**
     * Replaces the slider's whole padding and sets left, top and right to zero. It is open so
     * subclasses can override it.
     */
    open fun setSliderBottomPadding(padding: Int) {
        val sliderView = findViewById<SlideToActionView>(R.id.offer_action_slider)
        sliderView.setPadding(0, 0, 0, padding)
    }

    /**
     * Reading mapFragment.value builds the map binding on first use. The cast throws if provider
     * entry 27 yields anything but a DriverMapFragment.
     */
    final override fun onAttached(callback: MapReadyCallback) {
        (mapFragment.value as DriverMapFragment).runWhenReady(callback)
    }

    /**
     * Read once, at the start of onCreate. It supplies the main and header layout ids and the
     * slider's colours.
     */
    abstract fun getLayoutConfig(): ScreenCreationParams

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layoutConfig = getLayoutConfig()

        this.created = true

        com.bumptech.glide.e_2.C(this, layoutConfig.mainLayoutId)

        val stub = findViewById<ViewStub>(R.id.offer_container_header_stub)
        // The header layout must be set before inflate(). An inflated stub removes itself from its
        // parent, so the header is added once per onCreate.
        stub.layoutResource = layoutConfig.offerContainerHeaderLayoutId
        stub.inflate()

        // Orientation is read once here. The flag and its negation steer the style and inset calls
        // below.
        val portrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        TextStyles.applyStyle(findViewById<View>(R.id.offer_toolbar_container), 8, portrait)
        InsetsHelper.applyInsetPadding(findViewById<View>(R.id.offer_full_container), portrait, !portrait, true, true)
        InsetsHelper.applyMarginInsets(findViewById<View>(R.id.offer_my_location), !portrait, !portrait, 6)

        AppState.configureEdgeToEdge(this, kotlin.collections.g_2(this, 23))

        val toolbarContainer = findViewById<View>(R.id.offer_toolbar_container)
        // getDimensionPixelOffset truncates size_M to whole pixels. The same value goes to the map
        // paddings both directly and inside ConfigLambda.
        val bottomPadding = resources.getDimensionPixelOffset(R.dimen.size_M)
        MapPaddings.applyPaddings(mapFragment.value as DriverMapFragment, bottomPadding, kotlin.collections.g_2(toolbarContainer, 24), ConfigLambda(bottomPadding, 9))

        // offer_my_location
        (mapFragment.value as DriverMapFragment).setMyLocationButton(findViewById<ImageView>(R.id.offer_my_location))

        val colorScheme = ThemeColors.lock.getColors(this)
        val rejectBtn = findViewById<View>(R.id.offer_reject)
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.OVAL
        // Each onCreate builds a fresh oval, filled with the theme's negative accent, to replace
        // the reject button's layout background.
        gradientDrawable.setColor(colorScheme.accentNegative.color)
        rejectBtn.background = gradientDrawable

        // offer_action_slider
        val sliderView = findViewById<SlideToActionView>(R.id.offer_action_slider)
        val detailsScroll = findViewById<ScrollView>(R.id.offer_container_details_scroll)
        val touchExpander = findViewById<View>(R.id.offer_touch_expander)
        // getDimension returns size_2XL as unrounded float pixels. The touch listener gets it
        // along with the details scroll and the slider.
        val threshold = resources.getDimension(R.dimen.size_2XL)
        touchExpander.setOnTouchListener(TouchExpanderListener(
                threshold, detailsScroll, sliderView))
        ViewUtils.runOnLayout(touchExpander, GestureExclusionUpdater(touchExpander, 1))
        // The slider's colours come from the subclass's layout config, not from the theme.
        sliderView.color = layoutConfig.actionSliderColor
        sliderView.contentColor = layoutConfig.actionSliderContentColor

        // Customer name width is limited to a share of the screen width
        var tablet = false
        // From API R the window's current bounds are used, and older versions fall back to the
        // default display metrics. tablet is true whenever width exceeds height, so a landscape
        // phone counts too, while a square window does not.
        val screenWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            tablet = windowManager.currentWindowMetrics.bounds.width() > windowManager.currentWindowMetrics.bounds.height()
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            tablet = metrics.widthPixels > metrics.heightPixels
            metrics.widthPixels
        }

        val nameView = findViewById<TextView>(R.id.offer_customer_name)
        // Integer math multiplies first. A 1080 px portrait width gives 1080 * 4 / 10 = 432 px,
        // and a 2400 px landscape width gives 2400 * 2 / 10 = 480 px.
        nameView.maxWidth = (if (tablet) screenWidth * 2 / 10 else screenWidth * 4 / 10)

    }

    /**
     * Final, so subclasses cannot skip these steps. Every resume adds one more LayoutListener to
     * cost_line's tree observer.
     */
    final override fun onResume() {
        super.onResume()

        val costContainer = findViewById<View>(R.id.cost_line)
        costContainer.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this, 2))

        // Posting defers the task until after onResume returns and the current main-thread message
        // is handled.
        Handler(Looper.getMainLooper()).post(TaskRunnable(this, 7))
    }

}
