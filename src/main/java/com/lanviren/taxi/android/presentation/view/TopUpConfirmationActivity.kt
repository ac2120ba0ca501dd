/*
 * Shows the card top-up confirmation screen under a toolbar by setting the
 * wallet_top_up_by_card_confirmation layout in onCreate; four lazy holders from
 * TopUpConfirmationViewFactory, indexed 0 to 3, produce their values when first read.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import com.movi.taxi.partner.R
import contentview.ContentViews as ContentLayouts
import app.ui.support.SupportScreen
import app.ui5.ToolbarActivity
import ui.TopUpConfirmationViewFactory

class TopUpConfirmationActivity : ToolbarActivity(), SupportScreen {

    /**
     * Nothing is created here; the factory runs once, on the first read of value.
     */
    @JvmField val titleViewModel = lazy(LazyThreadSafetyMode.NONE, TopUpConfirmationViewFactory(this, 0))
    @JvmField val subtitleViewModel = lazy(LazyThreadSafetyMode.NONE, TopUpConfirmationViewFactory(this, 1))
    @JvmField val detailsViewModel = lazy(LazyThreadSafetyMode.NONE, TopUpConfirmationViewFactory(this, 2))
    @JvmField val confirmButtonViewModel = lazy(LazyThreadSafetyMode.NONE, TopUpConfirmationViewFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ContentLayouts.setContentLayout(this, R.layout.wallet_top_up_by_card_confirmation)
    }
}
