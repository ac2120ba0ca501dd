/*
 * Shows the registration-completed screen by inflating registration_completed in onCreate. Its
 * four slots come from RegistrationCompletedViewFactory kinds 0 to 3, made by n_2.a with
 * LazyThreadSafetyMode.NONE.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle

import app.screens.RegistrationView

import com.movi.taxi.partner.R

import contentview.ContentViews

import j60.n_2
import kotlin.LazyThreadSafetyMode as o_2

import app.ui5.ToolbarActivity

import app.driver.ui4.RegistrationCompletedViewFactory

class DriverRegistrationCompletedActivity : ToolbarActivity(), RegistrationView {
    companion object {
        /** Read by RegistrationCompletedViewFactory before each view; its value is not used (assumed 0). */
        const val serialVersionUid = 0
    }

    val titleLazy = n_2.a(
        o_2.NONE,
        RegistrationCompletedViewFactory(
            this, 0
        )
    )
    val messageLazy = n_2.a(
        o_2.NONE,
        RegistrationCompletedViewFactory(
            this, 1
        )
    )
    val continueButtonLazy = n_2.a(
        o_2.NONE,
        RegistrationCompletedViewFactory(
            this, 2
        )
    )
    val logoLazy = n_2.a(
        o_2.NONE,
        RegistrationCompletedViewFactory(
            this, 3
        )
    )

    /**
     * There is no finishing check, so the layout is set on every create.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ContentViews.setContent(this, R.layout.registration_completed)
    }
}
