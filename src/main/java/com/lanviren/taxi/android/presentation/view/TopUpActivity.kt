/*
 * Hosts the card top-up screen under a toolbar: onCreate only sets the top_up_by_card layout, and
 * six lazy holders compute their values on first read, each made from TopUpViewFactory with this
 * activity and an index from 0 to 5.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import com.movi.taxi.partner.R
import contentview.ContentViews as ContentLayouts
import app.trip.TripCallback
import app.ui5.ToolbarActivity
import app.ui5.TopUpViewFactory

class TopUpActivity : ToolbarActivity(), TripCallback {
    companion object {
        /** Read by TopUpViewFactory before each view; its value is not used (assumed 0). */
        const val defaultValue = 0
    }


    @JvmField val lazyDependency0 = lazy(LazyThreadSafetyMode.NONE, TopUpViewFactory(this, 0))
    @JvmField val lazyDependency1 = lazy(LazyThreadSafetyMode.NONE, TopUpViewFactory(this, 1))
    @JvmField val lazyDependency2 = lazy(LazyThreadSafetyMode.NONE, TopUpViewFactory(this, 2))
    @JvmField val lazyDependency3 = lazy(LazyThreadSafetyMode.NONE, TopUpViewFactory(this, 3))
    @JvmField val lazyDependency4 = lazy(LazyThreadSafetyMode.NONE, TopUpViewFactory(this, 4))
    @JvmField val lazyDependency5 = lazy(LazyThreadSafetyMode.NONE, TopUpViewFactory(this, 5))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ContentLayouts.setContentLayout(this, R.layout.top_up_by_card)
    }
}
