/*
 * Runs one of many unrelated zero-argument actions on a stored target, picked by a numeric kind.
 * The actions include enqueuing or rescheduling WorkManager work, building drawable painters,
 * reporting a date picker's choice, assembling a card-metadata repository, flipping UI state,
 * invalidating nodes, building request headers and encoding debug info. Each call reads the target
 * afresh and keeps no state of its own between calls; the only lasting effects land in the target
 * or in PaymentConfig.instance. Kinds 5 and 14 share the publishable-key lookup, and kind 5 wraps
 * the key it finds in a kind 6 instance to pass it on as a supplier.
 */
package work.scheduling

import android.app.job.JobScheduler
import android.content.Context
import android.os.Build
import android.util.Log
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import api.ApiLogger
import api.ApiRepository
import api.ApiRequestFactory
import authweb.AuthWebViewClient
import authweb.AuthWebViewLoader
import bindings.ChallengeSubmitDialogBinding
import cardmetadata.CardMetadataLoader
import challenge.ChallengeState
import challengeui.ChallengeSubmitDialog
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.presentation.view.Card3DSecureActivity
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity
import com.stripe.android.challenge.PassiveChallengeActivity
import com.stripe.android.challenge.warmer.activity.PassiveChallengeWarmerActivity
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.view.CardNumberEditText
import concurrency.WorkContext
import countries.CountryAdapter
import debuginfo.DebugInfoCollector
import drawables.DrawableHolder
import drawables.DrawablePainter
import fallbacks.StubSource
import googlepay.GooglePayAvailability
import googlepay.GooglePayRepository
import icons.IconState
import ids.IdGenerator
import java.io.IOException
import java.time.LocalDate
import java.util.UUID
import jobs.JobSchedulers
import jobs.SystemJobSchedulerUtils
import kotlin.jvm.functions.Function0
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import listeners.ListenerGroup
import metadata.CardMetadataRepository
import metadata.CardMetadataSource
import metadata.RemoteCardMetadataSource
import network.NetworkClient
import nodes.NodeInvalidation
import org.json.JSONObject
import paymentconfig.PaymentConfiguration as PaymentConfig
import paymentconfig.PaymentPreferences as PaymentConfigStore
import app.ui.widgets.DatePickerPresenter
import requests.ApiOptions
import requests.HeadersFactory
import requests.RequestSettings
import selection.SelectionNode
import selection.SelectionState
import serialization.JsonProvider
import session.PaymentSession
import app.core2.Adapter
import text.TextStateNode
import toggle.ToggleableNode
import androidx.viewbinding.ViewBindings as ViewUtils
import web.ActivityWebViewClient as BrowserWebViewClient
import workutils.ContinuationEnqueuer
import workutils.ContinuationProcessor

/**
 * The target must have the type the chosen branch casts it to, or invoke fails with an exception.
 * Any kind not matched, including a negative one, falls through to the debug-info branch.
 */
class BaseDialog(
    @JvmField val target: Any?, @JvmField val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val continuation = this.target as WorkContinuationImpl
                val workManager = continuation.workManager
                var hasCycles = false
                val visited = HashSet<String>()
                visited.addAll(continuation.ids)
                // A continuation has a cycle when one of its own ids also appears among its
                // prerequisites, so the check stops at the first shared id.
                val prerequisiteIds = WorkContinuationImpl.prerequisitesFor(continuation)
                for (id in visited) {
                    if (prerequisiteIds.contains(id)) {
                        hasCycles = true
                        break
                    }
                }
                if (!hasCycles) {
                    visited.removeAll(continuation.ids)
                }
                if (hasCycles) {
                    throw IllegalStateException("WorkContinuation has cycles ($continuation)")
                }
                val workDatabase = workManager.workDatabase
                val configuration = workManager.configuration
                // Enqueuing and processing commit together: setTransactionSuccessful is reached
                // only if both calls return, and endTransaction in the finally block rolls back
                // otherwise.
                workDatabase.beginTransaction()
                var needsScheduling = false
                try {
                    ContinuationEnqueuer.enqueueContinuation(workDatabase, configuration, continuation)
                    needsScheduling = ContinuationProcessor.processContinuation(continuation)
                    workDatabase.setTransactionSuccessful()
                } finally {
                    workDatabase.endTransaction()
                }
                // Scheduling runs only after the transaction has ended, so the schedulers read the
                // committed rows, and it is skipped when processing reports nothing new.
                if (needsScheduling) {
                    Schedulers.schedule(configuration, workManager.workDatabase, workManager.schedulers)
                }
                return Unit
            }
            1 -> {
                // Cancels every job still registered with the system scheduler, then schedules again.
                val workManager = this.target as WorkManagerImpl
                val workDatabase = workManager.workDatabase
                val context = workManager.applicationContext
                // On API 34 and above, jobs on the scheduler returned by
                // JobSchedulers.wmJobScheduler are cancelled before the system JobScheduler's own
                // pending jobs.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulers.wmJobScheduler(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
                val pendingJobInfos = SystemJobSchedulerUtils.getPendingJobs(context, jobScheduler)
                // A null or empty pending list skips cancelling and goes straight to the reset.
                if (pendingJobInfos != null && !pendingJobInfos.isEmpty()) {
                    for (jobInfo in pendingJobInfos) {
                        SystemJobSchedulerUtils.cancelJobById(jobScheduler, jobInfo.id)
                    }
                }
                // The scheduled state is reset before Schedulers.schedule runs, so scheduling
                // reads the cleared rows.
                workDatabase.workSpecDao().resetScheduledState()
                Schedulers.schedule(workManager.configuration, workDatabase, workManager.schedulers)
                return Unit
            }
            2 -> {
                return DrawablePainter((this.target as IconState).drawable)
            }
            3 -> {
                return DrawablePainter((this.target as DrawableHolder).drawable)
            }
            4 -> {
                val monthPresenter = this.target as DatePickerPresenter
                val listener = monthPresenter.dateListener
                // With no listener registered, nothing is read or clamped and the call returns
                // null instead of Unit.
                if (listener == null) {
                    return null
                } else {
                    val dt = monthPresenter.yearWheel.currentItemPosition
                    // The year position is clamped to a valid index, so position 5 with three
                    // years picks index 2. yearsList must not be empty, since a count of 0 gives
                    // the range 0..-1 and coerceIn throws.
                    val coercedYear = dt.coerceIn(0, monthPresenter.yearsList.count - 1)

                    // The month wheel is 0-based, so position 0 gives month 1. The day position is
                    // offset the same way and clamped to the length of the chosen month.
                    val rawDate: LocalDate = LocalDate.of(
                        monthPresenter.yearsList.get(coercedYear).code,
                        (monthPresenter.monthWheel.currentItemPosition + 1).coerceIn(1, 12),
                        1
                    ).let { it.withDayOfMonth((monthPresenter.dayWheel.currentItemPosition + 1).coerceIn(1, it.lengthOfMonth())) }

                    // The wheel date is then clamped to minDate..maxDate. For example, a wheel
                    // date of 2031-02-28 with a maxDate of 2030-12-31 becomes 2030-12-31.
                    val coerced = rawDate.coerceIn(monthPresenter.minDate, monthPresenter.maxDate) as LocalDate

                    // The wheels are moved only when clamping changed the date, so that the picker
                    // shows what the listener receives.
                    if (rawDate != coerced) {
                        monthPresenter.selectDate(coerced)
                    }

                    // The listener receives epoch milliseconds for midnight at the start of the
                    // chosen day in the presenter's zone, not in UTC.
                    val resultEpochMilli = coerced.atStartOfDay(monthPresenter.zone).toInstant().toEpochMilli()
                    listener.accept(resultEpochMilli)
                    return Unit
                }
            }
            5 -> {
                val request = this.target as CardMetadataLoader
                // The same WorkContext is shared by the network client, the remote source and the
                // repository.
                val workContext = WorkContext(2)
                val networkClient = NetworkClient(workContext)
                val ctx = request.appContext as Context
                // The key comes from the cached PaymentConfig.instance or, failing that, from the
                // stored key_publishable_key and key_account_id preferences, which are then
                // cached. runCatching turns a missing key, or any other throwable in this block,
                // into a failure result.
                val keyResult = runCatching {
                    var config = PaymentConfig.instance
                    if (config == null) {
                        val preferences = PaymentConfigStore(ctx).prefs
                        val publishableKey = preferences.getString("key_publishable_key", null)
                        config = if (publishableKey != null) {
                            PaymentConfig(publishableKey, preferences.getString("key_account_id", null))
                        } else {
                            null
                        }
                        if (config == null) {
                            throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                        }
                        PaymentConfig.instance = config
                    }
                    config.publishableKey
                }
                keyResult.onSuccess { key ->
                    request.fireEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, key)
                }
                // Exactly one analytics event fires: the key on success, or the fixed
                // "pk_undefined" value on failure.
                if (keyResult.exceptionOrNull() != null) {
                    request.fireEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable, "pk_undefined")
                }
                val finalStore: CardMetadataSource = if (keyResult.exceptionOrNull() == null) {
                    val keyStringInfo = keyResult.getOrThrow()
                    // The key is wrapped in a kind 6 instance, whose invoke returns it unchanged,
                    // so ApiRepository gets the key through a supplier.
                    val loadCardMetadata = BaseDialog(keyStringInfo, 6)
                    val paymentLogger = request.logger as ApiLogger
                    val paymentTelemetry = ApiRepository(request.appContext as Context, loadCardMetadata, paymentLogger)
                    val apiOptions = ApiOptions(6, keyStringInfo, null)
                    val settings = RequestSettings()
                    val concurrency = request.productUsage as Set<String>
                    val requestFactory = ApiRequestFactory(ctx, keyStringInfo, concurrency)
                    RemoteCardMetadataSource(paymentTelemetry, apiOptions, workContext, settings, requestFactory)
                } else {
                    // Without a key, a StubSource replaces the remote source, and the repository
                    // is still built.
                    StubSource(10)
                }
                return CardMetadataRepository(networkClient, finalStore, Adapter(13), workContext)
            }
            6 -> {
                return this.target as String
            }
            7 -> {
                val transportInfo = this.target as ToggleableNode
                // Only the callback receives the negated value; this code never writes value
                // itself, so it changes only if the callback stores it.
                transportInfo.onValueChange.invoke(!transportInfo.value)
                return Unit
            }
            8 -> {
                val repository = this.target as GooglePayRepository
                // Each invoke creates a new payments client for the repository's current
                // environment.
                val paymentsClient = repository.paymentsClientFactory.create(repository.environment)
                return GooglePayAvailability(paymentsClient)
            }
            9 -> {
                val activity: Card3DSecureActivity = this.target as Card3DSecureActivity
                // findViewById yields null if the current layout has no view with this id, and
                // that null is returned as is.
                val webView = activity.findViewById<WebView>(R.id.card_3d_secure_webview)
                return webView
            }
            10 -> {
                val activity: WebBrowserActivity = this.target as WebBrowserActivity
                // Each call builds a new client tied to this activity.
                val webViewClient = BrowserWebViewClient(activity)
                return webViewClient
            }
            11 -> {
                val activity: PassiveChallengeActivity = this.target as PassiveChallengeActivity
                val contentView = activity.D0
                return contentView
            }
            12 -> {
                val countryAdapter: CountryAdapter = this.target as CountryAdapter
                val countryNames = countryAdapter.countryNames
                return countryNames
            }
            13 -> {
                val creationEvent: CardNumberEditText = this.target as CardNumberEditText
                val creationTimestamp = creationEvent.P0
                return creationTimestamp
            }
            14 -> {
                val paymentSessionData = this.target as PaymentSession
                val context = paymentSessionData.context as Context
                // Same lookup as kind 5, but without runCatching, so a missing key throws
                // IllegalStateException to the caller.
                var config = PaymentConfig.instance
                if (config == null) {
                    val preferences = PaymentConfigStore(context).prefs
                    val publishableKey = preferences.getString("key_publishable_key", null)
                    config = if (publishableKey != null) {
                        PaymentConfig(publishableKey, preferences.getString("key_account_id", null))
                    } else {
                        null
                    }
                    if (config == null) {
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    PaymentConfig.instance = config
                }
                return config.publishableKey
            }
            15 -> {
                val paymentLauncherFragment: AuthWebViewClient = this.target as AuthWebViewClient
                // The flag is only set here; nothing else is loaded or notified.
                paymentLauncherFragment.loadCompleted = true
                return Unit
            }
            16 -> {
                val retrievePaymentIntentFragment: AuthWebViewLoader = this.target as AuthWebViewLoader
                // The Referer entry is added only when the loader's args carry a non-null
                // referrer.
                val apiOptions = buildMap {
                    val referrer = retrievePaymentIntentFragment.args.referrer
                    if (referrer != null) {
                        put("Referer", referrer)
                    }
                }
                val defaultMap = HeadersFactory()
                // In a Kotlin map plus, entries on the right win, so a non-null referrer replaces
                // any Referer the default headers already contain.
                val combinedMap = defaultMap.create() + apiOptions
                return combinedMap
            }
            17 -> {
                val eventEmitterLambda = this.target as Function0<*>
                // The lambda's return value is discarded and Unit returned in its place.
                eventEmitterLambda.invoke()
                return Unit
            }
            18 -> {
                val activity: PassiveChallengeWarmerActivity = this.target as PassiveChallengeWarmerActivity
                val contentView = activity.D0
                return contentView
            }
            19 -> {
                val challengeState = this.target as ChallengeState
                val itemValue = challengeState.result
                return itemValue
            }
            20 -> {
                val eventEmitter = this.target as ListenerGroup

                // Listeners are notified one by one in the group's iteration order, and an
                // exception from one stops the rest.
                for (element in eventEmitter.listeners) {
                    element.notifyChanged()
                }
                return Unit
            }
            21 -> {
                val textNode = this.target as TextStateNode
                // The cached state is cleared first, so that the semantics, layout and draw passes
                // that follow recompute it rather than reuse the old value.
                textNode.cachedState = null
                NodeInvalidation.invalidateSemantics(textNode)
                NodeInvalidation.invalidateLayout(textNode)
                NodeInvalidation.invalidateDraw(textNode)
                // Returns true, unlike most branches, which return Unit.
                return true
            }
            22 -> {
                val selectionState = this.target as SelectionState
                val mutableState = selectionState.isSelected
                // The stored value must be a Boolean, or the cast fails before anything is
                // written.
                val currentValue = !(mutableState.value as Boolean)
                mutableState.value = currentValue
                return Unit
            }
            23 -> {
                // Only drawing is invalidated; layout and semantics stay as they are.
                NodeInvalidation.invalidateDraw(this.target as SelectionNode)
                return Unit
            }
            24 -> {
                val adapter: Adapter = this.target as Adapter
                // Passes the name ":memory:" to the adapter's open and returns whatever open
                // produces.
                return adapter.open(":memory:")
            }
            25 -> {
                // Returns the target unchanged, with no cast.
                return this.target
            }
            26 -> {
                val generator: IdGenerator = this.target as IdGenerator
                generator.javaClass
                // Each call returns a fresh random version 4 UUID as a 36-character string; the
                // generator's own state is not consulted.
                val randomUUID = UUID.randomUUID()
                return randomUUID.toString()
            }
            27 -> {
                val json: JSONObject = this.target as JSONObject
                // optLong yields -1 when "timestamp" is absent or cannot be read as a number.
                val timestamp = json.optLong("timestamp", -1L)
                return timestamp
            }
            28 -> {
                val dialog = this.target as ChallengeSubmitDialog
                val layoutInflater = dialog.layoutInflater
                // The view is inflated with no parent and is not attached, so the caller decides
                // where it goes.
                val inflated = layoutInflater.inflate(R.layout.stripe_challenge_submit_dialog, null, false)
                val optionalProgressBar = ViewUtils.findChildViewById(inflated, R.id.progress_bar) as CircularProgressIndicator?
                if (optionalProgressBar == null) {
                    val resourceName = inflated.resources.getResourceName(R.id.progress_bar)
                    // The exception names the resource of the missing id, not the raw number.
                    throw NullPointerException("Missing required view with ID: $resourceName")
                } else {
                    // The inflated root must be a FrameLayout, since the binding is built on that
                    // type.
                    val rootView = inflated as FrameLayout
                    return ChallengeSubmitDialogBinding(rootView, optionalProgressBar)
                }
            }
            else -> {
                val collector: DebugInfoCollector = this.target as DebugInfoCollector
                val sourceDir = collector.context
                try {
                    val listSerializer = ListSerializer(String.serializer())
                    // The collected strings are encoded as a JSON array, using the package name
                    // and code path of the collector's context.
                    val jarAnalysis = DebugInfoCollector.collect(sourceDir.packageName, sourceDir.packageCodePath)
                    return JsonProvider.json.encodeToString(listSerializer, jarAnalysis)
                } catch (exception: IOException) {
                    // Only IOException is caught; any other exception still propagates to the
                    // caller.
                    Log.d("JSDI", "Cannot build debugInfo")
                }
                // "[]" is the empty JSON array, the result when collection fails with an
                // IOException.
                return "[]"
            }
        }
    }
}
