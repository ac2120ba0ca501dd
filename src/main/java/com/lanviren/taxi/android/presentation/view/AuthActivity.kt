package com.lanviren.taxi.android.presentation.view

import analytics.logDevEvent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import auth.ScreenHost
import app.sheet.BaseModalActivity
import com.bumptech.glide.e_2
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.movi.taxi.partner.R
import app.factory.ProviderFactory
import app.ui5.AuthViewFactory
import touch.expandTouchArea
import lazies.LazyFactoryHelper

class AuthActivity : BaseModalActivity(), ScreenHost {

    companion object {
        /** Read by the screen's view factory before each view; its value is not used (assumed 0). */
        const val DEFAULT_STATE = 0
    }

    private var phoneNumberRequested = false

    private val loginLoaderLazy = LazyFactoryHelper.create { AuthViewFactory.createLoginLoader(this) }
    private val titleLazy = LazyFactoryHelper.create { AuthViewFactory.createTitle(this) }
    private val phoneFieldLazy = LazyFactoryHelper.create { AuthViewFactory.createPhoneField(this) }
    private val sendSmsButtonLazy = LazyFactoryHelper.create { AuthViewFactory.createSendSmsButton(this) }
    private val checkboxLazy = LazyFactoryHelper.create { AuthViewFactory.createCheckbox(this) }
    private val checkboxContainerLazy = LazyFactoryHelper.create { AuthViewFactory.createCheckboxContainer(this) }
    private val termsLazy = LazyFactoryHelper.create { AuthViewFactory.createTerms(this) }
    private val regionContainerLazy = LazyFactoryHelper.create { AuthViewFactory.createRegionContainer(this) }
    private val phoneNumberLoaderLazy = LazyFactoryHelper.create { AuthViewFactory.createPhoneNumberLoader(this) }
    private val descriptionLazy = LazyFactoryHelper.create { AuthViewFactory.createDescription(this) }
    private val phoneNumberProviderLazy = LazyFactoryHelper.create { ProviderFactory.createPhoneNumberProvider() }

    /**
     * Registered as a property initializer so it exists before the activity is started;
     * registering after that point throws.
     */
    private val intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            phoneFieldLazy.value.applyHintResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        e_2.C(this, R.layout.auth)

        // Keeps the soft keyboard hidden when the screen opens, so the phone hint picker is not
        // covered.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // The checkbox is enlarged by size_M so it stays easy to tap.
        val checkboxView = findViewById<View>(R.id.auth_checkbox)
        checkboxView.expandTouchArea(R.dimen.size_M)
    }

    override fun onResume() {
        super.onResume()

        // Focus is restored on each resume, not only when the hint is first requested.
        phoneFieldLazy.value.restoreFocus()

        // The flag keeps the phone number hint from being requested on every resume, for example
        // after the hint picker closes and the activity resumes again.
        if (!phoneNumberRequested) {
            phoneNumberRequested = true

            val analyticsLogger = injector.component.getAnalyticsEventsLogger()
            analyticsLogger.logDevEvent("DEV_PhoneNumberRequested")

            val request = GetPhoneNumberHintIntentRequest.builder().build()

            // On success the hint picker is launched and its result goes to the phone field; on
            // failure only the focus is restored, so no hint is shown.
            Identity.getSignInClient(this)
                .getPhoneNumberHintIntent(request)
                .addOnSuccessListener { pendingIntent ->
                    intentSenderLauncher.launch(IntentSenderRequest.Builder(pendingIntent).build())
                }
                .addOnFailureListener { phoneFieldLazy.value.restoreFocus() }

        }
    }

}
