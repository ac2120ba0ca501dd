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

    /**
     * These are built on first read from the emergency layout, on the main thread only.
     */
    private val inputMessageLazy = lazy(LazyThreadSafetyMode.NONE) { EmergencyFactory.createInputMessage(this) }
    private val doneButtonLazy = lazy(LazyThreadSafetyMode.NONE) { EmergencyFactory.createDoneButton(this) }
    private val cancelButtonLazy = lazy(LazyThreadSafetyMode.NONE) { EmergencyFactory.createCancelButton(this) }
    private val callButtonLazy = lazy(LazyThreadSafetyMode.NONE) { EmergencyFactory.createCallButton(this) }
    private val phoneNumberLazy = lazy(LazyThreadSafetyMode.NONE) { EmergencyFactory.createPhoneNumber(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullscreenContentLayout(R.layout.emergency)

        // The done button gets a size_L extended tap area.
        findViewById<View>(R.id.emergency_done).expandTouchArea(R.dimen.size_L)
    }

}
