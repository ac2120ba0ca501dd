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

    private val expirationDateFieldLazy = lazy(LazyThreadSafetyMode.NONE) { ExpirationDateViewFactory.createExpirationDateField(this) }
    private val cancelButtonLazy = lazy(LazyThreadSafetyMode.NONE) { ExpirationDateViewFactory.createCancelButton(this) }
    private val saveButtonLazy = lazy(LazyThreadSafetyMode.NONE) { ExpirationDateViewFactory.createSaveButton(this) }
    private val keyboardLazy = lazy(LazyThreadSafetyMode.NONE) { ExpirationDateViewFactory.createKeyboard(this) }
    private val errorMessageViewLazy = lazy(LazyThreadSafetyMode.NONE) { ExpirationDateViewFactory.createErrorMessageView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity is already finishing, the layout is never set and none of the lazy views
        // should be read.
        if (isFinishing) return

        setFullscreenContentLayout(R.layout.expiration_date)

        // The cancel button is widened to size_L so it is easier to tap.
        findViewById<View>(R.id.expiration_date_cancel_button).expandTouchArea(R.dimen.size_L)
    }

}
