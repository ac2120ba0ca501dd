/*
 * Toolbar screen for the payment_account_details layout. onCreate only sets the layout. Nine
 * holders are built from a PaymentAccountDetailsSupplier bound to this activity, with indexes 0 to
 * 8 assigned in declaration order, each used once.
 */
package com.lanviren.taxi.android.presentation.view.flocash

import payment.PaymentAccountScreen
import contentview.ContentViews as ActivityHelper
import android.os.Bundle
import app.ui5.ToolbarActivity
import com.movi.taxi.partner.R
import paymentdetails.PaymentAccountDetailsSupplier
import lazies.LazyFactoryHelper

class PaymentAccountDetailsActivity : ToolbarActivity(), PaymentAccountScreen {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setContentLayout(this, R.layout.payment_account_details)
    }

    /**
     * The index chooses what the supplier builds for a field. Adding a field needs an index the
     * supplier handles; reusing one would give two fields the same case.
     */
    @JvmField val textLazy: Any = LazyFactoryHelper.create(PaymentAccountDetailsSupplier(this, 0))
    @JvmField val phoneField: Any = LazyFactoryHelper.create(PaymentAccountDetailsSupplier(this, 1))
    @JvmField val accountsView: Any = LazyFactoryHelper.create(PaymentAccountDetailsSupplier(this, 2))
    @JvmField val channelStateView: Any = LazyFactoryHelper.create(PaymentAccountDetailsSupplier(this, 3))
    @JvmField val channelSourceView: Any = LazyFactoryHelper.create(PaymentAccountDetailsSupplier(this, 4))
    @JvmField val fareView: Any = LazyFactoryHelper.create(PaymentAccountDetailsSupplier(this, 5))
    @JvmField val fineView: Any = LazyFactoryHelper.create(PaymentAccountDetailsSupplier(this, 6))
    @JvmField val topUpView: Any = LazyFactoryHelper.create(PaymentAccountDetailsSupplier(this, 7))
    @JvmField val tripView: Any = LazyFactoryHelper.create(PaymentAccountDetailsSupplier(this, 8))

    companion object {
        const val RESERVED = 0
    }
}
