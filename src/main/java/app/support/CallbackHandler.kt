/*
 * Implements several callback interfaces in one class, choosing behaviour from an integer kind.
 * Completion callbacks set up crash reporting or event callbacks once a feature is enabled. apply
 * maps API responses and input steps into outcome or profile event objects. bind and the two test
 * methods serve list binding and comparison of order items. Arguments are cast to the type each
 * method expects, so wrong input types throw ClassCastException.
 */
package app.support

import android.view.WindowInsets
import android.view.WindowManager
import app.api.AuthenticationPasswordResponse
import app.api.AutocompleteResponse
import app.api.EmailVerificationResponse
import app.api.PlaceDetailsResponse
import binding.BindableAdapter
import diff.DiffListener
import empty.FlowOnEmpty
import events.EventsCallback
import events.EventsHelper
import app.profile.ContactEntry as FlowEmpty
import app.offers.JobHeaderBinder
import maybe.FlowMaybeExists
import app.offers.OrderItem
import outcomes.ListOutcome
import outcomes.Outcome
import app.events.ProfileEditEvent
import app.events.ProfileStateEvent
import g50.g_2 as Condition
import functions.ErrorListener
import functions.CompletionListener as ResultListener
import reporting.CallbackRegistry
import features.Feature
import features.FeatureCallback
import features.FeatureManager as FeatureChecks
import crashreport.GenericTaskHandler as ReportTask
import shield.CrashShield as ErrorReporter
import sdk.SdkState
import signals.EventSink
import signals.Signal
import app.tasks2.TaskRunnable

class CallbackHandler(val kind: Int) : FeatureCallback, EventSink, ErrorListener, Condition, BindableAdapter, ResultListener {
    companion object {
        /**
         * WindowInsets.CONSUMED is the platform's shared instance for fully consumed insets.
         */
        fun consumedInsets(): WindowInsets = WindowInsets.CONSUMED
        fun setLayoutInDisplayCutoutMode(attrs: WindowManager.LayoutParams, mode: Int) {
            attrs.layoutInDisplayCutoutMode =  mode
        }
    }

    override fun onCompleted(enabled: Boolean) = when(kind) {
        3 -> {
            // The three report tasks are queued only when enabled and the SDK is already
            // initialized; each one still runs only if its own feature is enabled.
            if (enabled && SdkState.isInitialized()) {
                FeatureChecks.runIfEnabled(ReportTask(9), Feature.CrashReport)
                FeatureChecks.runIfEnabled(ReportTask(10), Feature.ErrorReport)
                FeatureChecks.runIfEnabled(ReportTask(11), Feature.AnrReport)
            }
            Unit
        }
        4 -> {
            // Registration failures go to the error reporter instead of propagating, and nothing
            // is registered when the reporter disables this class.
            if (enabled && !ErrorReporter.isDisabled(EventsHelper::class.java)) {
                try {
                    val callback = EventsCallback()
                    CallbackRegistry.callbacks.add(callback)
                    CallbackRegistry.notifyCallbacks()
                } catch (th: Throwable) {
                    ErrorReporter.handle(EventsHelper::class.java, th)
                }
            }
            Unit
        }
        else -> Unit
    }

    override fun apply(result: Any): Any = when(kind) {
        // A null address becomes a failure outcome carrying the exception below instead of a null
        // success.
        7 -> (result as PlaceDetailsResponse).address?.let { Outcome.success(it) } ?: Outcome.failure(
            RuntimeException("Place details has not been found.")
        )
        // Missing hints produce a maybe-exists wrapper around the empty flow instead of an empty
        // list outcome.
        8 -> (result as AutocompleteResponse).hints?.let { ListOutcome.of(it) } ?: FlowMaybeExists.of(
            FlowOnEmpty.instance
        )
        9 -> FlowEmpty(result as EmailVerificationResponse)
        10 -> FlowEmpty(result as AuthenticationPasswordResponse)
        // Kinds 11, 13 and 15 ignore the result; any other unlisted kind, such as 12, yields the
        // email completion event.
        11 -> ProfileStateEvent(ProfileEditEvent.EMERGENCY_PHONE_INPUT_COMPLETED, null)
        13 -> ProfileStateEvent(ProfileEditEvent.NAME_INPUT_COMPLETED, null)
        15 -> ProfileStateEvent(ProfileEditEvent.PHONE_INPUT_COMPLETED, null)
        else -> ProfileStateEvent(ProfileEditEvent.EMAIL_INPUT_COMPLETED, null)
    }

    /**
     * Received signals are deliberately ignored.
     */
    override fun onEventReceived(event: Signal) {
    }

    override fun bind(data: Any, vh: DiffListener) {
        val it1 = data as OrderItem
        val it = vh as JobHeaderBinder
        it.titleLabel.setText2(it1.title)
        it.subtitleLabel.setText2(it1.subtitle)
        val isSelected = it1.highlighted
        it.itemView.isSelected = isSelected
        // Posting defers the highlight work until the view's message queue runs it, after the
        // current binding returns.
        if (isSelected) it.itemView.post(TaskRunnable(it, 8))
    }

    /**
     * Two items match when their order types are equal, whatever their other fields hold.
     */
    override fun test(p0: Any, p1: Any): Boolean =
        (p0 as OrderItem).orderType == (p1 as OrderItem).orderType

    /**
     * Returns true only for a false input.
     */
    override fun test(p0: Any): Boolean = !(p0 as Boolean)
}
