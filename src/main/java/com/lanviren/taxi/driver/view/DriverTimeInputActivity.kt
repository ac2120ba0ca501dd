/*
 * Toolbar screen for entering a time. It inflates driver_time_input and asks for the soft keyboard
 * to be shown. Three lazily created values come from TimeInputViewFactory with indices 0 to 2.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.WindowManager
import com.movi.taxi.partner.R
import contentview.ContentViews
import app.driver.ui4.TimeInputViewFactory
import app.timeinput.TimeInputView as TimeInputScreen
import app.ui5.ToolbarActivity

class DriverTimeInputActivity : ToolbarActivity(), TimeInputScreen {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField val timeView: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, TimeInputViewFactory(this, 0))
    @JvmField val inputView: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, TimeInputViewFactory(this, 1))
    @JvmField val inputPresenter: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, TimeInputViewFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        ContentViews.setContentLayout(this, R.layout.driver_time_input)
        // ALWAYS_VISIBLE asks the system to show the keyboard whenever this window gains focus, so
        // typing can start without a tap. It runs after the finishing check, so a closing screen
        // skips it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }
}
