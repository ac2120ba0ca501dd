/*
 * Lists saved cards under a toolbar. The list view, its adapter and an empty placeholder come
 * lazily from CreditCardsFactory, and onCreate sets the cards layout.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.view.View
import com.movi.taxi.partner.R
import payment2.PaymentOption
import contentview.setContentLayout
import placeholders.PlaceholderAction
import screens.CreditCardsFactory
import app.ui5.ToolbarActivity

class CreditCardsActivity : ToolbarActivity(), PaymentOption {

    @JvmField val firstLazy = lazy(LazyThreadSafetyMode.NONE) { CreditCardsFactory.createListView(this) }
    @JvmField val secondLazy = lazy(LazyThreadSafetyMode.NONE) { CreditCardsFactory.createListAdapter(this) }
    @JvmField val thirdLazy = lazy(LazyThreadSafetyMode.NONE) { CreditCardsFactory.createPlaceholder(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.cards)

        // Posting defers the placeholder action to a later pass of the main loop, after the view
        // is attached. A missing view skips it.
        findViewById<View>(R.id.cards_empty_placeholder)?.let { view ->
            view.post(PlaceholderAction(this, view))
        }
    }

}
