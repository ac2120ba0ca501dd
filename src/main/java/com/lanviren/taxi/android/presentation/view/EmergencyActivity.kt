/*
 * Bottom sheet emergency screen whose five views come lazily from EmergencyFactory kinds 0-4.
 * onCreate sets the emergency layout full screen and widens the done button's touch area.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.view.View
import app.sheet.BottomSheetModalActivity
import com.movi.taxi.partner.R
import app.binding2.PaymentView
import extensions.setFullscreenContentLayout
import app.ui5.EmergencyFactory
import touch.expandTouchArea

class EmergencyActivity : BottomSheetModalActivity(), PaymentView {

    @JvmField val firstLazy = lazy(LazyThreadSafetyMode.NONE, EmergencyFactory(this, 0))
    @JvmField val secondLazy = lazy(LazyThreadSafetyMode.NONE, EmergencyFactory(this, 1))
    @JvmField val thirdLazy = lazy(LazyThreadSafetyMode.NONE, EmergencyFactory(this, 2))
    @JvmField val fourthLazy = lazy(LazyThreadSafetyMode.NONE, EmergencyFactory(this, 3))
    @JvmField val fifthLazy = lazy(LazyThreadSafetyMode.NONE, EmergencyFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullscreenContentLayout(R.layout.emergency)

        // size_L is the dimension resource passed to expandTouchArea for the done button.
        findViewById<View>(R.id.emergency_done).expandTouchArea(R.dimen.size_L)
    }

}
