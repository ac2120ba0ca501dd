/*
 * Shows an address-selection screen under a toolbar: onCreate sets the select_address layout,
 * while five lazy holders built from SelectAddressSupplier, each with this activity and its own
 * index, compute their values only on first read.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import com.movi.taxi.partner.R
import contentview.ContentViews as ContentLayouts
import app.offers2.OfferHandler
import app.ui5.SelectAddressSupplier
import app.ui5.ToolbarActivity

class SelectAddressActivity : ToolbarActivity(), OfferHandler {

    @JvmField val mapCenterView = lazy(LazyThreadSafetyMode.NONE, SelectAddressSupplier(this, 0))
    @JvmField val selectedAddressView = lazy(LazyThreadSafetyMode.NONE, SelectAddressSupplier(this, 1))
    @JvmField val findClientView = lazy(LazyThreadSafetyMode.NONE, SelectAddressSupplier(this, 2))
    @JvmField val clientAvatarView = lazy(LazyThreadSafetyMode.NONE, SelectAddressSupplier(this, 3))
    @JvmField val suggestionsAdapter = lazy(LazyThreadSafetyMode.NONE, SelectAddressSupplier(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the base onCreate has already started finishing the activity, the layout is never
        // set.
        if (isFinishing) return

        ContentLayouts.setContentLayout(this, R.layout.select_address)
    }
}
