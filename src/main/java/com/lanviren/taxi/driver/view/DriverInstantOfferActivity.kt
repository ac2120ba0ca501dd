package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import app.booking.BookingScreenHost
import app.driver.ui4.InstantOfferViewFactory
import app.driver.ui4.ScreenCreationParams
import app.driver.ui4.TouchDispatchingOfferActivity
import app.theme.ThemeColors
import com.movi.taxi.partner.R

/**
 * Instant offer screen; touch dispatching comes from the base TouchDispatchingOfferActivity.
 */
class DriverInstantOfferActivity : TouchDispatchingOfferActivity(), BookingScreenHost {

    companion object {
        /** Read by the screen's view factory before each view; its value is not used (assumed 0). */
        const val NO_FLAGS = 0
    }

    private val mapHelper by lazy(LazyThreadSafetyMode.NONE) {
        InstantOfferViewFactory.createMapHelper(this)
    }
    private val inflatedViews by lazy(LazyThreadSafetyMode.NONE) {
        InstantOfferViewFactory.createInflatedViews(this)
    }
    private val viewRefs by lazy(LazyThreadSafetyMode.NONE) {
        InstantOfferViewFactory.createViewRefs(inflatedViews)
    }
    private val facadeHolder by lazy(LazyThreadSafetyMode.NONE) {
        InstantOfferViewFactory.createFacadeHolder()
    }
    private val widgetBinder by lazy(LazyThreadSafetyMode.NONE) {
        InstantOfferViewFactory.createOfferWidgetBinder(this)
    }
    /**
     * Reading autoBidWidgetBinder also creates facadeHolder.
     */
    private val autoBidWidgetBinder by lazy(LazyThreadSafetyMode.NONE) {
        InstantOfferViewFactory.createAutoBidWidgetBinder(facadeHolder)
    }
    private val bidWidgetBinder by lazy(LazyThreadSafetyMode.NONE) {
        // Reading bidWidgetBinder forces viewRefs, and with it inflatedViews, to be built.
        InstantOfferViewFactory.createBidWidgetBinder(viewRefs.offerBid)
    }
    private val widgetRegistry by lazy(LazyThreadSafetyMode.NONE) {
        InstantOfferViewFactory.createWidgetRegistry(this)
    }
    private val planViewFactory by lazy(LazyThreadSafetyMode.NONE) {
        InstantOfferViewFactory.createPlanViewFactory(this)
    }
    /**
     * Reading taximeterStrategy also creates mapHelper.
     */
    private val taximeterStrategy by lazy(LazyThreadSafetyMode.NONE) {
        InstantOfferViewFactory.createTaximeterStrategy(mapHelper)
    }

    override fun getLayoutConfig(): ScreenCreationParams {
        val themeColors = ThemeColors.current(this)
        return ScreenCreationParams(
            R.layout.driver_instant_offer,
            R.layout.driver_instant_offer_container_header,
            themeColors.primary.main,
            themeColors.neutral.shade(9)
        )
    }

    /**
     * The base class applies the slider padding first; the bid button then gets the same bottom
     * padding so the slider does not cover it.
     */
    override fun setSliderBottomPadding(height: Int) {
        super.setSliderBottomPadding(height)
        // This overwrites any padding the bid button had on its other sides with zero.
        findViewById<ViewGroup>(R.id.offer_bid_button).setPadding(0, 0, 0, height)
    }

    /**
     * The flags below let an incoming offer wake the device and appear on top of the lock screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Show over the lock screen, turn the screen on and keep it on
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        )
    }
}
