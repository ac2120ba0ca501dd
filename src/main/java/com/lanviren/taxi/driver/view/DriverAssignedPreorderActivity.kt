package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.booking.OrderView
import app.driver.ui4.OfferActivity
import app.driver.ui4.DriverAssignedPreorderViewFactory
import app.driver.ui4.ScreenCreationParams
import app.theme.ThemeColors
import com.movi.taxi.partner.R

/**
 * Offer screen for a preorder already assigned to the driver; layout and colours come from
 * getLayoutConfig, which the base OfferActivity reads.
 */
class DriverAssignedPreorderActivity : OfferActivity(), OrderView {

    companion object {
        /** Read by the screen's view factory before each view; its value is not used (assumed 0). */
        const val NO_FLAGS = 0
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking; each of these delegates is only safe to touch from
     * the main thread. Each is built on first read by the view factory's slot of that number.
     */
    @JvmField val backButton = lazy(LazyThreadSafetyMode.NONE, DriverAssignedPreorderViewFactory(this, 0))
    @JvmField val callButton = lazy(LazyThreadSafetyMode.NONE, DriverAssignedPreorderViewFactory(this, 1))
    @JvmField val fromAddressView = lazy(LazyThreadSafetyMode.NONE, DriverAssignedPreorderViewFactory(this, 2))
    @JvmField val toAddressView = lazy(LazyThreadSafetyMode.NONE, DriverAssignedPreorderViewFactory(this, 3))

    override fun getLayoutConfig(): ScreenCreationParams {
        val themeColors = ThemeColors.current(this)
        return ScreenCreationParams(
            R.layout.driver_assigned_preorder,
            R.layout.driver_preorder_offer_container_header,
            themeColors.secondaryColor.shade(2),
            themeColors.technicalPalette.shade(9)
        )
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
        // INVISIBLE rather than GONE keeps the timeline's space in the layout, so the views around
        // it do not shift.
        findViewById<View>(R.id.offer_timeline).visibility = View.INVISIBLE
    }
}
