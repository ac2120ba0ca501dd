/*
 * Runs the face verification screen inside a modal. onCreate fills the compose_view_holder layout
 * and renders DriverFaceVerificationScreen, which reads resultState during composition, so
 * assigning a new value recomposes it. The result callback carries no value and only closes the
 * modal, on the UI thread.
 */
package com.lanviren.taxi.driver.view.faceverification

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.bumptech.glide.e_2
import com.movi.taxi.partner.R
import app.ui.screens.ResultListener
import app.sheet.BaseModalActivity

class DriverFaceVerificationActivity : BaseModalActivity(),
    ResultListener<Nothing?> {

    val resultState = mutableStateOf<Any?>(null)

    override fun onResult(result: Nothing?) {
        // runOnUiThread runs at once when already on the main thread and posts the block
        // otherwise, so onResult can be called from any thread.
        runOnUiThread {
            finishOrCloseModal()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        e_2.C(this, R.layout.compose_view_holder)
        findViewById<ComposeView>(R.id.compose_view).setContent {
            DriverFaceVerificationScreen(animatedResult = resultState.value)
        }
    }
}
