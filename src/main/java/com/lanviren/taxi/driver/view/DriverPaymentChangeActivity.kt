/*
 * Shows the payment-change screen by inflating driver_payment_change in onCreate. Its four view
 * slots come from n_2.a with PaymentChangeViewFactory kinds 0 to 3 and LazyThreadSafetyMode.NONE,
 * the Kotlin mode that takes no lock.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle

import com.movi.taxi.partner.R

import contentview.ContentViews

import j60.n_2
import kotlin.LazyThreadSafetyMode as o_2

import app.ui5.ToolbarActivity

import app.driver.ui4.PaymentChangeViewFactory

import app.tasks2.PanelHost

class DriverPaymentChangeActivity : ToolbarActivity(), PanelHost {
    companion object {
        /** Read by PaymentChangeViewFactory before each view; its value is not used (assumed 0). */
        const val serialVersionUid = 0
    }

    @JvmField val titleLazy = n_2.a(o_2.NONE, PaymentChangeViewFactory(this, 0))
    @JvmField val methodListLazy = n_2.a(o_2.NONE, PaymentChangeViewFactory(this, 1))
    @JvmField val saveButtonLazy = n_2.a(o_2.NONE, PaymentChangeViewFactory(this, 2))
    @JvmField val cancelButtonLazy = n_2.a(o_2.NONE, PaymentChangeViewFactory(this, 3))

    /**
     * There is no isFinishing check here, so the layout is set even when the activity is
     * finishing.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ContentViews.setContent(this, R.layout.driver_payment_change)
    }
}
