/*
 * Runs an instant offer screen on a touch-dispatching offer base. getLayoutConfig supplies the
 * offer and header layouts and two theme colours. Ten lazy fields wrap slots 0 to 9 of
 * InstantOfferViewFactory, and setSliderBottomPadding moves the bid button clear of the slider.
 * onCreate asks the window to wake the screen, keep it on and show over the lock screen.
 */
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

class DriverInstantOfferActivity : TouchDispatchingOfferActivity(), BookingScreenHost {

    companion object {
        /** Read by the screen's view factory before each view; its value is not used (assumed 0). */
        const val NO_FLAGS = 0
    }

    /**
     * The offer's views, built on first read by InstantOfferViewFactory (index N for
     * lazyDependencyN) and read by app.booking.ViewModelGetter 19-28.
     */
    @JvmField val lazyDependency0 = lazy(LazyThreadSafetyMode.NONE, InstantOfferViewFactory(this, 0))
    @JvmField val lazyDependency1 = lazy(LazyThreadSafetyMode.NONE, InstantOfferViewFactory(this, 1))
    @JvmField val lazyDependency2 = lazy(LazyThreadSafetyMode.NONE, InstantOfferViewFactory(this, 2))
    @JvmField val lazyDependency3 = lazy(LazyThreadSafetyMode.NONE, InstantOfferViewFactory(this, 3))
    @JvmField val lazyDependency4 = lazy(LazyThreadSafetyMode.NONE, InstantOfferViewFactory(this, 4))
    @JvmField val lazyDependency5 = lazy(LazyThreadSafetyMode.NONE, InstantOfferViewFactory(this, 5))
    @JvmField val lazyDependency6 = lazy(LazyThreadSafetyMode.NONE, InstantOfferViewFactory(this, 6))
    @JvmField val lazyDependency7 = lazy(LazyThreadSafetyMode.NONE, InstantOfferViewFactory(this, 7))
    @JvmField val lazyDependency8 = lazy(LazyThreadSafetyMode.NONE, InstantOfferViewFactory(this, 8))
    /**
     * No code here builds these fields, and NONE mode skips locking, so they should only be read
     * on the main thread.
     */
    @JvmField val lazyDependency9 = lazy(LazyThreadSafetyMode.NONE, InstantOfferViewFactory(this, 9))

    override fun getLayoutConfig(): ScreenCreationParams {
        // Theme colours are read on each call, so the result follows whatever theme is current at
        // that moment; the 2 and 9 are passed as shade arguments as they stand.
        val themeColors = ThemeColors.current(this)
        return ScreenCreationParams(
            R.layout.driver_instant_offer,
            R.layout.driver_instant_offer_container_header,
            themeColors.primaryColor.shade(2),
            themeColors.technicalPalette.shade(9)
        )
    }

    override fun setSliderBottomPadding(height: Int) {
        super.setSliderBottomPadding(height)
        // This runs after the base padding and replaces all four paddings of the bid button. A
        // height of 120 gives left, top and right 0 and bottom 120, so any layout padding on the
        // other sides is lost, and repeated calls do not add up.
        findViewById<ViewGroup>(R.id.offer_bid_button).setPadding(0, 0, 0, height)
    }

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
