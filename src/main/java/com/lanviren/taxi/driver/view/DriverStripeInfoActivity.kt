/*
 * Android screen that shows the driver_stripe_info layout and offers five lazily created values.
 * Each value is produced by a StripeInfoViewFactory bound to this activity with a distinct index,
 * 0 to 4.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import com.movi.taxi.partner.R
import contentview.ContentViews
import app.driver.ui4.StripeInfoViewFactory
import driver.ui.DriverScreen
import app.ui5.ToolbarActivity

class DriverStripeInfoActivity : ToolbarActivity(), DriverScreen {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The public fields hold the Lazy itself, not its value, so callers choose when creation
     * happens by reading value. No locking is done.
     */
    @JvmField val textPresenterLazy = lazy(LazyThreadSafetyMode.NONE, StripeInfoViewFactory(this, 0))
    @JvmField val secondTextPresenterLazy = lazy(LazyThreadSafetyMode.NONE, StripeInfoViewFactory(this, 1))
    @JvmField val thirdTextPresenterLazy = lazy(LazyThreadSafetyMode.NONE, StripeInfoViewFactory(this, 2))
    @JvmField val firstValueLazy = lazy(LazyThreadSafetyMode.NONE, StripeInfoViewFactory(this, 3))
    @JvmField val secondValueLazy = lazy(LazyThreadSafetyMode.NONE, StripeInfoViewFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentViews.setContentLayout(this, R.layout.driver_stripe_info)
    }
}
