/*
 * Sets up a screen around a restrictions RecyclerView. onCreate sets the
 * driver_background_restrictions layout and adds a divider decoration to the list. Seven lazy
 * fields each wrap one slot, 0 to 6, of BackgroundRestrictionsViewFactory; onCreate reads none of
 * them, so each is built only when other code reads it.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.account2.ItemCallback
import contentview.setContentLayout
import app.driver.ui4.BackgroundRestrictionsViewFactory
import app.divider.DividerDecoration
import app.ui5.ToolbarActivity
import com.movi.taxi.partner.R

class DriverBackgroundRestrictionsActivity : ToolbarActivity(), ItemCallback {

    // The screen's parts, each built by the view factory's slot of that number; none of them is
    // built until something reads it.
    @JvmField val viewPresenterLazy = lazy(LazyThreadSafetyMode.NONE, BackgroundRestrictionsViewFactory(this, 0))
    @JvmField val textPresenterLazy = lazy(LazyThreadSafetyMode.NONE, BackgroundRestrictionsViewFactory(this, 1))
    @JvmField val firstValueLazy = lazy(LazyThreadSafetyMode.NONE, BackgroundRestrictionsViewFactory(this, 2))
    @JvmField val secondValueLazy = lazy(LazyThreadSafetyMode.NONE, BackgroundRestrictionsViewFactory(this, 3))
    @JvmField val lazyDependency4 = lazy(LazyThreadSafetyMode.NONE, BackgroundRestrictionsViewFactory(this, 4))
    @JvmField val visibilityLazy = lazy(LazyThreadSafetyMode.NONE, BackgroundRestrictionsViewFactory(this, 5))
    /**
     * Slots run 0 through 6, and NONE mode does no locking, so read these fields only from the
     * main thread.
     */
    @JvmField val adapterLazy = lazy(LazyThreadSafetyMode.NONE, BackgroundRestrictionsViewFactory(this, 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the lookup below, because findViewById searches only the
        // view tree that was set as content.
        setContentLayout(R.layout.driver_background_restrictions)

        val itemDecoration = DividerDecoration(this, R.dimen.size_L, null)
        findViewById<RecyclerView>(R.id.restrictions_list).addItemDecoration(itemDecoration)
    }
}
