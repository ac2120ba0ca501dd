/*
 * Shows the welcome step of face verification in a modal Compose screen built in onCreate from the
 * compose_view_holder layout. The screen reads resultState while composing, so a new value there
 * redraws it. onResult ignores its empty payload and closes the modal on the main thread.
 */
package com.lanviren.taxi.driver.view.faceverification

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.bumptech.glide.e_2
import com.movi.taxi.partner.R
import app.ui.screens.ResultListener
import app.sheet.BaseModalActivity

class DriverFaceVerificationWelcomeActivity : BaseModalActivity(),
    ResultListener<Nothing?> {

    val resultState = mutableStateOf<Any?>(null)

    override fun onResult(result: Nothing?) {
        // Closing is routed through runOnUiThread, so callers on background threads can finish the
        // modal.
        runOnUiThread {
            finishOrCloseModal()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        e_2.C(this, R.layout.compose_view_holder)
        findViewById<ComposeView>(R.id.compose_view).setContent {
            DriverFaceVerificationWelcomeScreen(animatedResult = resultState.value)
        }
    }
}
