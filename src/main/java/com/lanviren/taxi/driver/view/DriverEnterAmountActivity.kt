package com.lanviren.taxi.driver.view

import android.os.Bundle
import contentview.setContentLayout
import app.driver.ui4.EnterAmountViewFactory
import app.fragment.OrderSettingsListener
import app.ui5.ToolbarActivity
import com.movi.taxi.partner.R

/**
 * Screen for entering an amount; map helper and views are created lazily from
 * EnterAmountViewFactory.
 */
class DriverEnterAmountActivity : ToolbarActivity(), OrderSettingsListener {

    companion object {
        /** Read by the screen's view factory before each view; its value is not used (assumed 0). */
        const val NO_FLAGS = 0
    }

    private val mapHelper by lazy(LazyThreadSafetyMode.NONE) {
        EnterAmountViewFactory.createMapHelper(this)
    }
    private val inflatedViews by lazy(LazyThreadSafetyMode.NONE) {
        EnterAmountViewFactory.createInflatedViews(this)
    }
    private val viewRefs by lazy(LazyThreadSafetyMode.NONE) {
        EnterAmountViewFactory.createViewRefs(inflatedViews)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nothing here reads mapHelper or viewRefs, so they stay unbuilt until something else asks
        // for them.
        setContentLayout(R.layout.driver_enter_amount)
    }
}
