/*
 * Screen that inflates select_item. It exposes a presenter and a list section from
 * SelectItemViewFactory with indices 0 and 1, plus two TextValueView button wrappers.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import com.movi.taxi.partner.R
import contentview.ContentViews
import app.driver.ui4.SelectItemViewFactory
import readonly.ReadOnlyListener
import app.ui5.ToolbarActivity
import app.ui.widgets.TextValueView

class SelectItemActivity : ToolbarActivity(), ReadOnlyListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField val lazyPresenter = lazy(LazyThreadSafetyMode.NONE, SelectItemViewFactory(this, 0))
    @JvmField val lazyListSection = lazy(LazyThreadSafetyMode.NONE, SelectItemViewFactory(this, 1))

    /** The company picker's exit and logout buttons (app.presenter2.OrderScreen's receiver / navigator). */
    @JvmField val exitButton = lazy(LazyThreadSafetyMode.NONE) { TextValueView(this, R.id.select_item_exit) }
    /**
     * Each TextValueView is constructed on the first read of its field, not with the activity,
     * from this activity and its view id.
     */
    @JvmField val logoutButton = lazy(LazyThreadSafetyMode.NONE) { TextValueView(this, R.id.select_item_logout) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentViews.setContentLayout(this, R.layout.select_item)
    }
}
