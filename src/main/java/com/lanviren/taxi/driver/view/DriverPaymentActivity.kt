/*
 * Shows the payment screen and runs a wait animation whose state lives in one AnimationState.
 * onCreate sets the animation's colours, enables it and gives it the wait view. onStart shows it
 * and onStop hides it, and onDestroy hides it and lets go of the view. The remaining fields are
 * slots from PaymentViewFactory, numbered 0 to 17 with each number used once.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle

import com.movi.taxi.partner.R

import app.ui.dialog2.AnimationState

import contentview.ContentViews

import kotlin.Lazy as m_2

import lazies.LazyFactoryHelper

import app.ui5.ToolbarActivity

import app.payment.PaymentListener

import app.driver.ui4.PaymentViewFactory

import app.toolbar.ToolbarController

class DriverPaymentActivity : ToolbarActivity(), PaymentListener {
    /**
     * Made once with the activity and kept for its whole life; only its fields change across the
     * lifecycle calls below.
     */
    val paymentStatusView =
        AnimationState()

    @JvmField val toolbarLazy = LazyFactoryHelper.create(PaymentViewFactory(this, 0))
    @JvmField val amountLabel = LazyFactoryHelper.create(PaymentViewFactory(this, 7))
    @JvmField val methodLabel = LazyFactoryHelper.create(PaymentViewFactory(this, 8))
    @JvmField val receiptView = LazyFactoryHelper.create(PaymentViewFactory(this, 9))
    @JvmField val payButton = LazyFactoryHelper.create(PaymentViewFactory(this, 10))
    @JvmField val cancelPaymentButton = LazyFactoryHelper.create(PaymentViewFactory(this, 11))
    @JvmField val tipView = LazyFactoryHelper.create(PaymentViewFactory(this, 12))
    @JvmField val statusLazy = LazyFactoryHelper.create(PaymentViewFactory(this, 1))
    @JvmField val progressLazy = LazyFactoryHelper.create(PaymentViewFactory(this, 2))
    @JvmField val totalLazy = LazyFactoryHelper.create(PaymentViewFactory(this, 3))
    @JvmField val feeLazy = LazyFactoryHelper.create(PaymentViewFactory(this, 4))
    @JvmField val taxLazy = LazyFactoryHelper.create(PaymentViewFactory(this, 5))
    @JvmField val noteLazy = LazyFactoryHelper.create(PaymentViewFactory(this, 6))
    @JvmField val totalTitleLazy = LazyFactoryHelper.create(PaymentViewFactory(this, 13))
    @JvmField val changeButtonLazy = LazyFactoryHelper.create(PaymentViewFactory(this, 14))
    @JvmField val closeButtonLazy = LazyFactoryHelper.create(PaymentViewFactory(this, 15))
    @JvmField val helpButtonLazy = LazyFactoryHelper.create(PaymentViewFactory(this, 16))
    @JvmField val menuButtonLazy = LazyFactoryHelper.create(PaymentViewFactory(this, 17))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ContentViews.setContent(this, R.layout.driver_payment)

        (titleView.value as ToolbarController).setTitle(getString(R.string.Payment_Title))

        // getColor on the activity resolves each colour against its current theme.
        val secondary2 = getColor(R.color.secondary_2)
        val secondary1 = getColor(R.color.secondary_1)

        val statusView = paymentStatusView
        statusView.colorStart = secondary2
        statusView.colorEnd = secondary1
        statusView.enabled = true
        // Set last, after the colours and enabled flag; onStart always follows onCreate, so the
        // first updateAnimation already has the view.
        statusView.view = findViewById(R.id.driver_payment_status_wait)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The final update runs while the state still holds the view; only then is the view
        // dropped, so the state keeps no reference to this activity's views.
        paymentStatusView.visible = false
        paymentStatusView.updateAnimation()
        paymentStatusView.view = null
    }

    override fun onStart() {
        super.onStart()
        // Each visible change takes effect only on updateAnimation(), so every flag change is paired
        // with one.
        paymentStatusView.visible = true
        paymentStatusView.updateAnimation()
    }

    override fun onStop() {
        super.onStop()
        // Mirrors onStart, so the animation is visible only while the screen is started.
        paymentStatusView.visible = false
        paymentStatusView.updateAnimation()
    }
}
