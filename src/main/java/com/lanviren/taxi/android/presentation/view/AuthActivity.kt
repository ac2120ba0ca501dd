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
import controls.ContainerView
import touch.expandTouchArea

class AuthActivity : BaseModalActivity(), ScreenHost {

    companion object {
        /** Read by the screen's view factory before each view; its value is not used (assumed 0). */
        const val DEFAULT_STATE = 0
    }

    private var phoneNumberRequested = false

    // The screen's views, under the names its binders read them (driver.ui3.ViewFieldGetter 0-9),
    // each built by AuthViewFactory's kind of the same view type: kinds 4-6 take the phone row
    // from secondLazy; the three plain buttons (kinds 1, 2, 9) and the row's two parts (kinds 5,
    // 6) are placed in the order of their kinds (assumed).
    @JvmField val firstLazy = lazy(LazyThreadSafetyMode.NONE, AuthViewFactory(this, 0))
    @JvmField val secondLazy = lazy(LazyThreadSafetyMode.NONE, AuthViewFactory(this, 3))
    @JvmField val thirdLazy = lazy(LazyThreadSafetyMode.NONE, AuthViewFactory(this, 4))
    @JvmField val fourthLazy = lazy(LazyThreadSafetyMode.NONE, AuthViewFactory(this, 6))
    @JvmField val fifthLazy = lazy(LazyThreadSafetyMode.NONE, AuthViewFactory(this, 5))
    @JvmField val sixthLazy = lazy(LazyThreadSafetyMode.NONE, AuthViewFactory(this, 7))
    @JvmField val seventhLazy = lazy(LazyThreadSafetyMode.NONE, AuthViewFactory(this, 8))
    @JvmField val eighthLazy = lazy(LazyThreadSafetyMode.NONE, AuthViewFactory(this, 1))
    @JvmField val ninthLazy = lazy(LazyThreadSafetyMode.NONE, AuthViewFactory(this, 2))
    @JvmField val tenthLazy = lazy(LazyThreadSafetyMode.NONE, AuthViewFactory(this, 9))
    // The phone number binding (ViewFieldGetter 1): ProviderFactory's kind 26.
    @JvmField val phoneNumberProvider = lazy(LazyThreadSafetyMode.NONE, ProviderFactory(kind = 26))
    // The phone row (AuthViewFactory kind 3).
    @Suppress("UNCHECKED_CAST")
    private val phoneFieldLazy get() = secondLazy as Lazy<ContainerView>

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
