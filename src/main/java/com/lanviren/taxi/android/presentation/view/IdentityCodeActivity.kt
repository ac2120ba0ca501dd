package com.lanviren.taxi.android.presentation.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.activity.result.contract.ActivityResultContracts
import app.coroutines.tasks.ResultHandler
import app.ui5.IdentityCodeAction
import app.ui5.IdentityCodeFactory
import app.ui5.ToolbarActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.lanviren.taxi.design.customviews.code.CodeEdit
import com.movi.taxi.partner.R
import contentview.ContentViews
import sms.SmsRetrieverReceiver

/**
 * Entry of an identity (verification) code: message, sub-message, hint, the code cells and an
 * error line (ScreenRouter opens it). The views are built on first use by IdentityCodeFactory;
 * app.comm.MappingFunction kinds 12-17 read the lazies for the screen's controller (the type each
 * kind casts to fixes the factory index).
 */
class IdentityCodeActivity : ToolbarActivity() {

    @JvmField val firstLazy = lazy(LazyThreadSafetyMode.NONE, IdentityCodeFactory(this, 0))
    @JvmField val secondLazy = lazy(LazyThreadSafetyMode.NONE, IdentityCodeFactory(this, 1))
    @JvmField val thirdLazy = lazy(LazyThreadSafetyMode.NONE, IdentityCodeFactory(this, 2))
    @JvmField val fourthLazy = lazy(LazyThreadSafetyMode.NONE, IdentityCodeFactory(this, 3))
    @JvmField val fifthLazy = lazy(LazyThreadSafetyMode.NONE, IdentityCodeFactory(this, 4))
    @JvmField val sixthLazy = lazy(LazyThreadSafetyMode.NONE, IdentityCodeFactory(this, 5))

    /** The code cells (IdentityCodeFactory index 6), which the code binding (index 4) drives. */
    val codeView: CodeEdit by lazy(LazyThreadSafetyMode.NONE) { IdentityCodeFactory(this, 6).invoke() as CodeEdit }

    /**
     * The call receiver (IdentityCodeFactory's last index: app.platform.OutgoingCallReceiver over
     * IdentityCodeAction 1), registered while the screen is shown: a call's number puts its last
     * digits into the code cells.
     */
    @JvmField val callReceiverLazy = lazy(LazyThreadSafetyMode.NONE, IdentityCodeFactory(this, 7))

    /**
     * The code sent by SMS (Play services' SMS User Consent, started as the screen opens): the
     * receiver, registered while the screen is shown, launches the consent screen it is handed; the
     * consent's result (ResultHandler kind 4: the message's last run of four or more digits) goes to
     * IdentityCodeAction 2, which puts the code into the code cells. The launcher is registered as a
     * property, so it exists before the activity starts.
     */
    private val smsConsentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        ResultHandler(com.google.firebase.messaging.v_2(this, IdentityCodeAction(this, 2)), 4).onActivityResult(result)
    }
    @JvmField val smsReceiver = SmsRetrieverReceiver(smsConsentLauncher)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentViews.setContent(this, R.layout.identity_code)
        SmsRetriever.getClient(this).startSmsUserConsent(null)
    }

    override fun onResume() {
        super.onResume()
        val calls = IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        calls.addAction(Intent.ACTION_NEW_OUTGOING_CALL)
        registerReceiver(callReceiverLazy.value as BroadcastReceiver, calls)
        // Play services sends the SMS broadcast from its own package (exported, with its permission).
        val sms = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(smsReceiver, sms, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(smsReceiver, sms, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    override fun onPause() {
        unregisterReceiver(smsReceiver)
        unregisterReceiver(callReceiverLazy.value as BroadcastReceiver)
        super.onPause()
    }
}
