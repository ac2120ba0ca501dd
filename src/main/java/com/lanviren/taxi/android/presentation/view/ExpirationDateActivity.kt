/*
 * Bottom sheet for an expiration date, with five views built lazily by ExpirationDateViewFactory
 * kinds 0-4. onCreate stops early when the activity is already finishing. Otherwise it sets the
 * layout full screen and widens the cancel button's touch area by size_L.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.view.View
import app.sheet.BottomSheetModalActivity
import com.movi.taxi.partner.R
import expiration.ReceiverCallback
import extensions.setFullscreenContentLayout
import app.ui5.ExpirationDateViewFactory
import touch.expandTouchArea

class ExpirationDateActivity : BottomSheetModalActivity(), ReceiverCallback {

    companion object {
        /** Read by the screen's view factory before each view; its value is not used (assumed 0). */
        const val DEFAULT_STATE = 0
    }

    @JvmField val firstLazy = lazy(LazyThreadSafetyMode.NONE, ExpirationDateViewFactory(this, 0))
    @JvmField val secondLazy = lazy(LazyThreadSafetyMode.NONE, ExpirationDateViewFactory(this, 1))
    @JvmField val thirdLazy = lazy(LazyThreadSafetyMode.NONE, ExpirationDateViewFactory(this, 2))
    @JvmField val fourthLazy = lazy(LazyThreadSafetyMode.NONE, ExpirationDateViewFactory(this, 3))
    @JvmField val fifthLazy = lazy(LazyThreadSafetyMode.NONE, ExpirationDateViewFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A screen that is already finishing skips inflating a layout that would never be shown,
        // and skips the cancel button lookup.
        if (isFinishing) return

        setFullscreenContentLayout(R.layout.expiration_date)

        findViewById<View>(R.id.expiration_date_cancel_button).expandTouchArea(R.dimen.size_L)
    }

}
