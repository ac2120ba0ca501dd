/*
 * Toolbar screen for the flocash_payment layout that keeps two lazy values, built from Callback
 * indexes 0 and 1.
 */
package com.lanviren.taxi.android.presentation.view.flocash

import contentview.ContentViews as ActivityHelper
import android.os.Bundle
import app.ui5.ToolbarActivity
import com.movi.taxi.partner.R
import panels.PanelListener
import flocashviews.Callback
import lazyvalues.LazyFactory

class FlocashPaymentActivity : ToolbarActivity(), PanelListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setContentLayout(this, R.layout.flocash_payment)
    }

    @JvmField val paymentLazy: Any
    @JvmField val accountLazy: Any

    init {
        // NONE skips all locking, so each value must only be initialized from one thread.
        val mode = LazyThreadSafetyMode.NONE
        paymentLazy = LazyFactory.of(mode, Callback(this, 0))
        accountLazy = LazyFactory.of(mode, Callback(this, 1))
    }

    companion object {
        const val RESERVED = 0
    }
}
