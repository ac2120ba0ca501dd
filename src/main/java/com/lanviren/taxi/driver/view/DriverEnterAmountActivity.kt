package com.lanviren.taxi.driver.view

import android.os.Bundle
import contentview.setContentLayout
import app.driver.ui4.EnterAmountViewFactory
import app.fragment.OrderSettingsListener
import app.ui5.ToolbarActivity
import com.movi.taxi.partner.R

/**
 * Screen for entering an amount; its title, amount field and done button are created lazily by
 * EnterAmountViewFactory (kinds 0-2) and read by app.ui.mapping.ViewValueExtractor 24-26.
 */
class DriverEnterAmountActivity : ToolbarActivity(), OrderSettingsListener {

    companion object {
        /** Read by the screen's view factory before each view; its value is not used (assumed 0). */
        const val NO_FLAGS = 0
    }

    val titleText by lazy(LazyThreadSafetyMode.NONE, EnterAmountViewFactory(this, 0))
    val amountField by lazy(LazyThreadSafetyMode.NONE, EnterAmountViewFactory(this, 1))
    val confirmButton by lazy(LazyThreadSafetyMode.NONE, EnterAmountViewFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nothing here reads the views, so they stay unbuilt until the screen's binders ask for them.
        setContentLayout(R.layout.driver_enter_amount)
    }
}
