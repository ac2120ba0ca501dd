/*
 * Routes activity results to one of several handlers, chosen by an integer kind fixed at
 * construction. The handlers cover image cropping, phone number selection, 3-D Secure challenge
 * results, SMS code extraction, two Google Pay launchers, and picking a phone number from a hint
 * intent or a contact. Each branch casts the stored target and the incoming response to the types
 * it expects, then passes the outcome to that target's fields, view model or listener. No state is
 * kept between calls; the only contract is the pairing of target type and kind chosen by the
 * creator.
 */
package app.coroutines.tasks

import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.GooglePayFailedEvent
import app.analytics.GooglePayMissingDataEvent
import reporting.ErrorReporter as PaymentAnalyticsState
import analytics.logDevEvent
import app.callbacks.PhoneSelectionCallback
import com.stripe.android.stripe3ds2.transaction.ChallengeResult as ThreeDsChallengeResult
import app.core2.AnalyticsEventsLogger
import app.coroutines.GooglePayErrorResult
import app.coroutines.GooglePaySuccessResult
import app.coroutines.PaymentCancelledResult
import app.coroutines.PaymentErrorResult
import app.googlepay.GooglePayResult
import app.hint.PhoneNumberHintOptions
import app.host.PaymentHostActivityRef
import app.identity.PhoneNumberExtractor
import app.lambdas.TaggedLambda
import app.googlepay.GooglePayParams as FlowUtils
import com.stripe.android.stripe3ds2.transaction.ChallengeResult as ThreeDsResult
import app.selection.PhoneNumberSelection
import app.ui.widgets.TextFieldView
import app.ui5.ChangeListenerBinding
import functions.ResultListener as StringConsumerHolder
import com.canhub.cropper.CropImageActivity
import com.google.android.gms.internal.measurement.l4_2
import com.google.firebase.messaging.v_2
import com.lanviren.taxi.android.presentation.view.AuthActivity
import com.lanviren.taxi.driver.view.account.transfer.DriverRecipientSearchActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.regex.Pattern

/**
 * Target and response types are checked only by the casts inside each branch, so a target paired
 * with the wrong kind throws ClassCastException when the first result arrives, not at
 * construction.
 */
class ResultHandler(val target: Any, val kind: Int) : ActivityResultCallback<Any> {
    // The kind selects which of the bundled result handlers runs for the given target.
    override fun onActivityResult(response: Any) {
        when (kind) {
            0 -> {
                val self = target as CropSession
                val controller = self.controller
                val packet = response as ActivityResult
                // -1 is Activity.RESULT_OK; any other code, including cancellation, goes to the
                // else path below.
                if (packet.resultCode == -1) {
                    val intent = packet.data
                    // A returned intent without a URI falls back to the session's fallbackUri, so
                    // B() on this path runs only when both are null.
                    val userUri = intent?.data ?: self.fallbackUri
                    val provider = controller.delegate as CropImageActivity
                    if (userUri != null) {
                        provider.D0 = userUri
                        provider.F0?.setImageUriAsync(userUri)
                    } else {
                        provider.B()
                    }
                } else {
                    (controller.delegate as CropImageActivity).B()
                }
            }
            1 -> {
                val self = target as PhoneSelectionCallback
                self.action.invoke(response as PhoneNumberSelection)
            }
            // Kinds 2 and 3 forward the challenge result unchanged, one through the lambda wrapper
            // and the other straight to the transaction activity's method z.
            2 -> {
                val self = target as TaggedLambda
                self.invoke(response as ThreeDsResult)
            }
            3 -> {
                val self = target as Stripe3ds2TransactionActivity
                self.z(response as ThreeDsChallengeResult)
            }
            4 -> {
                val self = target as v_2
                (response as ActivityResult).data?.let { blob ->
                    blob.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")?.let { payload ->
                        val matcher = Pattern.compile(".*\\b(\\d{4,})\\b").matcher(payload)
                        // The greedy prefix pushes the match to the last run of four or more
                        // digits on the first line that has one; for "Code 1234, ref 567890" group
                        // 1 is "567890", while "Code 12" finds nothing and no listener is called.
                        if (matcher.find()) {
                            matcher.group(1)?.let { code ->
                                (self.b as StringConsumerHolder).accept(code)
                            }
                        }
                    }
                }
            }
            5 -> {
                val self = target as GooglePayLauncherActivity
                val trackerRef = self.E0
                val flow = response as GooglePayResult
                val status = flow.status
                val statusCode = status.a
                val statusString = status.b
                when (statusCode) {
                    // Status 0 is treated as success and continues only if payment data is
                    // present; 16 posts a cancellation; every other code is logged and posted as
                    // an error carrying the code and message.
                    0 -> {
                        val data = flow.paymentData
                        if (data != null) {
                            val payment = JSONObject(data.json)
                            val config = FlowUtils.parseParams(payment, null)
                            // The status bar colour is captured only when SDK_INT is 34 or lower;
                            // on newer releases null is passed to PaymentHostActivityRef.
                            val oldStatusBar = if (Build.VERSION.SDK_INT <= 34) self.window?.statusBarColor else null
                            val hostCtx = PaymentHostActivityRef(self, oldStatusBar)
                            val target = self.A()
                            // The continuation is launched in the view model's scope with its kind
                            // as coroutine context, so it is tied to the view model rather than to
                            // this activity instance.
                            target.viewModelScope.launch(target.kind, block = ResumableTask(target, config, hostCtx, null, 22))
                        } else {
                            val metrics = trackerRef.value as PaymentAnalyticsState
                            l4_2.b0(metrics, GooglePayMissingDataEvent.GOOGLE_PAY_MISSING_INTENT_DATA, null, null, 6)
                            self.A().post(PaymentErrorResult(RuntimeException("Google Pay missing result data.")))
                        }
                    }
                    16 -> {
                        self.A().post(PaymentCancelledResult)
                    }
                    else -> {
                        // A null status message becomes an empty string, so the event and the
                        // exception text read e.g. "Google Pay failed with error 8: ".
                        val msgText = statusString ?: ""
                        val codeText = statusCode.toString()
                        l4_2.b0(trackerRef.value as PaymentAnalyticsState, GooglePayFailedEvent.GOOGLE_PAY_FAILED, null, mapOf("status_message" to msgText, "status_code" to codeText), 2)
                        val failureCause = RuntimeException("Google Pay failed with error $statusCode: $msgText")
                        self.A().post(PaymentErrorResult(failureCause))
                    }
                }
            }
            6 -> {
                val self = target as GooglePayPaymentMethodLauncherActivity
                val trackerRef = self.E0
                val billingEnvelope = response as GooglePayResult
                val envelope = billingEnvelope.status
                val statusCode = envelope.a
                val statusString = envelope.b
                // Same status dispatch as kind 5, but outcomes are written to the view model's
                // state field instead of being posted.
                when (statusCode) {
                    0 -> {
                        val data = billingEnvelope.paymentData
                        if (data != null) {
                            self.lifecycleScope.launch(block = ResumableTask(self, data, null, 24))
                        } else {
                            val metrics = trackerRef.value as PaymentAnalyticsState
                            l4_2.b0(metrics, GooglePayMissingDataEvent.GOOGLE_PAY_MISSING_INTENT_DATA, null, null, 6)
                            val failureCause = RuntimeException("Google Pay failed with missing data.")
                            self.A().state.value = GooglePayErrorResult(1, failureCause)
                        }
                    }
                    16 -> {
                        val target = self.A()
                        target.state.value = GooglePaySuccessResult
                    }
                    else -> {
                        val msgText = statusString ?: ""
                        val codeText = statusCode.toString()
                        l4_2.b0(trackerRef.value as PaymentAnalyticsState, GooglePayFailedEvent.GOOGLE_PAY_FAILED, null, mapOf("status_message" to msgText, "status_code" to codeText), 2)
                        // Error codes map to the kind given to GooglePayErrorResult: 7 gives 3, 10
                        // gives 2, any other code 1; the missing-data path above also uses 1.
                        val kind = when (statusCode) {
                            7 -> 3
                            10 -> 2
                            else -> 1
                        }
                        val target = self.A()
                        target.state.value = GooglePayErrorResult(kind, RuntimeException("Google Pay failed with error $statusCode: $msgText"))
                    }
                }
            }
            7 -> {
                val self = target as AuthActivity
                val flow = response as ActivityResult
                // Results other than OK are ignored without logging; only exceptions while
                // extracting or delivering the number reach the log.
                if (flow.resultCode == -1) {
                    try {
                        val extractor = PhoneNumberExtractor(self, PhoneNumberHintOptions())
                        val value = extractor.getPhoneNumberFromIntent(flow.data)
                        val holder = (self.phoneNumberProvider.value as ChangeListenerBinding)
                        val changeListener = holder.changeListener
                        // changeListener may be null, in which case the number is dropped but the
                        // dev event is still logged.
                        changeListener?.accept(value)
                        val trail: AnalyticsEventsLogger = self.injector.component.analyticsEventsLogger
                        trail.logDevEvent("DEV_PhoneNumberDetected")
                    } catch (e: Exception) {
                        self.log.error("Error on get phone number from intent.", e)
                    }
                }
            }
            else -> {
                // Every kind not matched above, including negative values and values above 7,
                // lands here.
                val self = target as DriverRecipientSearchActivity
                val codec = response as ActivityResult
                val pick = codec.data
                // A null intent does nothing; a non-null intent must carry a URI, or the !! throws
                // outside the try block.
                if (pick != null) {
                    val resolver = self.contentResolver
                    val cursor = resolver.query(pick.data!!, arrayOf("data1"), null, null, null)
                    // The cursor is closed on every path: in finally after reading the first row,
                    // or in the else branch when the query returned no rows.
                    if (cursor != null && cursor.moveToFirst()) {
                        try {
                            val value = cursor.getString(cursor.getColumnIndexOrThrow("data1"))
                            val holder = (self.recentRecipientsViewModel.value as TextFieldView)
                            // The number is written to the view first and then pushed to
                            // textListener, if one is set.
                            holder.setValue(value)
                            val noteObserver = holder.textListener
                            noteObserver?.accept(value)
                        } catch (e: Exception) {
                            self.log.error("Error on obtain phone number from contact.", e)
                        } finally {
                            cursor.close()
                        }
                    } else {
                        cursor?.close()
                    }
                }
            }
        }
    }
}
