/*
 * Shows the promo screen: onCreate inflates driver_promo unless the activity is already finishing,
 * and four view slots come from PromoViewFactory kinds 0 to 3 through n_2.a.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle

import com.movi.taxi.partner.R

import contentview.ContentViews

import j60.n_2
import kotlin.LazyThreadSafetyMode as o_2

import promo.PromoScreen

import app.ui5.ToolbarActivity

import app.driver.ui4.PromoViewFactory

class DriverPromoActivity : ToolbarActivity(), PromoScreen {
    companion object {
        /** Read by PromoViewFactory before each view; its value is not used (assumed 0). */
        const val serialVersionUid = 0
    }

    @JvmField val promoTitleLazy = n_2.a(o_2.NONE, PromoViewFactory(this, 0))
    @JvmField val promoCodeLazy = n_2.a(o_2.NONE, PromoViewFactory(this, 1))
    @JvmField val applyButtonLazy = n_2.a(o_2.NONE, PromoViewFactory(this, 2))
    @JvmField val promoListLazy = n_2.a(o_2.NONE, PromoViewFactory(this, 3))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // A finishing activity returns before setContent, so driver_promo is never set.
        if (isFinishing) return

        ContentViews.setContent(this, R.layout.driver_promo)
    }
}
