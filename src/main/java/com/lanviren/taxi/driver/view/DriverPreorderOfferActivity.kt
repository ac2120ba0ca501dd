/*
 * Gives TouchDispatchingOfferActivity the preorder offer's layout settings and keeps four view
 * slots made by n_2.a from DriverPreorderOfferViewFactory kinds 0 to 3. getLayoutConfig pairs the
 * offer and header layouts with two theme colours.
 */
package com.lanviren.taxi.driver.view

import com.movi.taxi.partner.R

import app.theme.ThemeColors

import j60.n_2
import kotlin.LazyThreadSafetyMode as o_2

import app.booking.PreorderOfferView

import app.driver.ui4.ScreenCreationParams
import app.driver.ui4.TouchDispatchingOfferActivity
import app.driver.ui4.DriverPreorderOfferViewFactory

class DriverPreorderOfferActivity : TouchDispatchingOfferActivity(), PreorderOfferView {
    companion object {
        /** Read by DriverPreorderOfferViewFactory before each view; its value is not used (assumed 0). */
        const val serialVersionUid = 0
    }

    /**
     * The arguments after the two layouts are the technicalBackground colour, then shade 9 of
     * technicalPalette, in that order.
     */
    override fun getLayoutConfig(): ScreenCreationParams {
            // Colours are read on each call, so they follow the current theme
            // colours.
            val themeColors = ThemeColors.lock.getColors(this)
            return ScreenCreationParams(
                R.layout.driver_preorder_offer,
                R.layout.driver_preorder_offer_container_header,

                themeColors.technicalBackground.color,
                themeColors.technicalPalette.shade(9)
            )
        }

    /**
     * LazyThreadSafetyMode.NONE is the Kotlin mode that uses no locking.
     */
    @JvmField val offerLazy =
        n_2.a(o_2.NONE, DriverPreorderOfferViewFactory(this, 0))
    @JvmField val acceptButtonLazy =
        n_2.a(o_2.NONE, DriverPreorderOfferViewFactory(this, 1))
    @JvmField val declineButtonLazy =
        n_2.a(o_2.NONE, DriverPreorderOfferViewFactory(this, 2))
    @JvmField val timeLabelLazy =
        n_2.a(o_2.NONE, DriverPreorderOfferViewFactory(this, 3))
}
