/*
 * Routes callbacks from several callback and functional interfaces (Rx mappers and consumers, Play
 * Services task listeners, OkHttp's listener factory, a transport byte sender and future
 * completers) to a single stored target object. The integer kind picks the branch inside each
 * method, so one kind is only meaningful for the interface methods whose switch handles it. A
 * branch casts target, and sometimes the input, to the types it expects, so a mismatched pairing
 * fails with a ClassCastException when called. Several apply branches assemble further Rx chains
 * that nest new handlers, such as kind 26 building a kind-27 handler that runs the fallback branch
 * of apply.
 */
package app.handlers

import actions.BoundAction
import actions.ProviderCall
import analytics.ResultMapper
import analytics.SyncManager
import analytics.TicketManager
import analytics.TicketSyncManager
import android.text.TextUtils
import bridge.BridgeListener
import builders.ConfigLoader
import app.driver.offer.OfferFunction as ScheduleCallback
import app.connectivity.ScreenController
import o0.SettableSurface as SettableOutput
import o0.SurfaceOutput
import campaigns.AnalyticsRegistrar
import app.dispatch6.AnalyticsHolder as ContextualTriggerManager
import app.dispatch6.TaggedHandler as IndexedFunction
import campaigns.PreferenceStore
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.h_2
import com.lanviren.taxi.android.presentation.view.AuthActivity
import com.google.firebase.inject.Deferred.DeferredHandler
import com.google.firebase.inject.Provider
import config.Config
import content.Campaign
import ia.i_2 as EventContext
import app.factory2.MultiDispatchLambda as MetricsCursorReader
import devices.TestDeviceTracker
import entries.TicketUpdate
import com.google.android.datatransport.Event
import app.functions.ResultListener as Consumer
import io.reactivex.rxjava3.functions.Function as Mapper
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
import hint.PhoneHintFailure
import hint.PhoneHintSuccess
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.Optional
import jobs.TicketEquivalence
import kotlin.collections.g_2
import app.work.Logging as LogHelper
import app.logging.Logger2 as Logger
import mappers.BoundMapper
import o50.f_2 as CallableMaybe
import o50.r_2 as MaybeOperator
import app.registration.RegistrationPresenter as MenuAgent
import search.SearchResultsSupplier as MenuLoader
import search.SearchScreen as MenuPresenter
import app.metrics.LogSnapshot as ClientMetrics
import app.metrics.DropReason
import app.factory2.LogSnapshotHolder as ClientMetricsBuilder
import items.ItemPosition as Menu
import q50.s1_2 as CallableSingle
import q50.s0_2 as ObservableInterval
import operators.MappedFlow as ObservableOperator
import okhttp3.Call
import okhttp3.EventListener
import app.eventstore.EventStore as LocalEventStore
import app.util.FlowUtils as RxHooks
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import records.VendorTicket
import records.VendorTicketPage
import repository.ConfigRepository
import repository.TicketBatch
import app.iam.CampaignList as CampaignsResponse
import scheduling.UploadScheduler
import c60.e_2 as SchedulerPool
import screens.ProgressScreen
import sessions.SessionState
import r50.d_2 as SingleDefer
import r50.i_2 as SingleOperator
import sources.CallableObservable
import stripe.SessionRequestFunction
import stripe.StatusFunctions
import app.driver.ui.CheckoutScreen as StripeConnectPresenter
import stripe.StripeStatusPoller
import com.google.android.datatransport.Transport
import tickets.TicketHash
import timers.DelayedSingleFunction
import app.platform.PlatformHandle as TrackingService
import triggers.TriggerCondition
import app.uploader.Uploader as UploadTask
import pairs.PairedList as ValuePair
import app.listview.ItemListView as MenuView
import wallet.WalletEntry
import work.ContextScheduler

/**
 * Shared callback implementation; [kind] selects which behaviour runs on [target].
 */
class MultiTaskHandler: Consumer<Any>, Resolver<Any>, CriticalSection<Any?>, EventListener.Factory, BridgeListener,
    DeferredHandler<Any>, Mapper<Any, Any>,
    OnSuccessListener<Any>, OnFailureListener, SuccessContinuation<Any, Any>
{

    /**
     * Branch selector, fixed at construction; any value not listed in a method's switch falls
     * through to that method's else branch.
     */
    val kind: Int

    /**
     * Object each branch casts and acts on; nullable, so branches that dereference it assume the
     * creator supplied a matching non-null value.
     */
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }


    /**
     * Shortcut for kind 16, which apply uses to wrap the given Single with DelayedSingleFunction
     * on SchedulerPool.b.
     */
    constructor(target: Single<*>) : this(target, 16)


    /**
     * Wraps the raw bytes in a data Event and hands it to the target Transport for scheduling,
     * whatever kind is set.
     */
    override fun sendBytes(bytes: ByteArray) {
        (target as Transport<ByteArray>).schedule(Event.ofData(bytes), ScheduleCallback(9))
    }


    /**
     * Side-effect branches for Consumer; the else branch covers every kind other than 0, 8, 9 and
     * 14 and treats the input as an error.
     */
    override fun accept(it: Any) {
        when(kind) {
            0 -> {
                // Skips the dialog work once the screen is finishing, so nothing is dismissed on a
                // screen that is being torn down.
                val controller = target as ScreenController
                if (!controller.isFinishing()) {
                    val overlay = (controller as ProgressScreen).progressOverlay
                    if (overlay.isShowing) {
                        overlay.dialog.dismiss()
                    }
                }
            }
            8 -> {
                val agent = target as ContextualTriggerManager
                val response = it as CampaignsResponse
                // A HashSet collapses duplicate event names across campaigns, so a name used by
                // three triggers is registered once.
                val eventNames = HashSet<String>()
                for (campaign in response.messages() as Iterable<Campaign>) {
                    for (trigger in campaign.triggers() as Iterable<TriggerCondition>) {
                        // Triggers whose event name is null or empty are skipped rather than
                        // registered.
                        if (!TextUtils.isEmpty(trigger.event().name())) {
                            eventNames.add(trigger.event().name())
                        }
                    }
                }
                // Only logs when the distinct-name count passes 50; the full set is still passed
                // on below.
                if (eventNames.size > 50) {
                    LogHelper.info("Too many contextual triggers defined - limiting to 50")
                }
                LogHelper.debug("Updating contextual triggers for the following analytics events: $eventNames")
                agent.handle.registerEventNames(eventNames)
            }
            9 -> {
                val tracker = target as TestDeviceTracker
                val response = it as CampaignsResponse
                val preferences = tracker.preferences as PreferenceStore
                // Once the device is marked as a test device, neither the fetch counter nor the
                // campaign scan runs again.
                if (!tracker.testDevice) {
                    // Short-circuit means fetchCount advances only while freshInstall is true;
                    // starting from 0, the fifth fetch makes it 5 and clears the flag both in
                    // memory and in preferences.
                    if (tracker.freshInstall && ++tracker.fetchCount >= 5) {
                        tracker.freshInstall = false
                        preferences.putBoolean("fresh_install", false)
                    }
                    // The first test campaign marks this device as a test device.
                    for (campaign in response.messages() as Iterable<Campaign>) {
                        if (campaign.isTestCampaign()) {
                            tracker.testDevice = true
                            preferences.putBoolean("test_device", true)
                            LogHelper.info("Setting this device as a test device")
                            // Returns after the first test campaign, so the flag and preference
                            // are written at most once per response.
                            return
                        }
                    }
                }
            }
            14 -> {
                val agent = target as MenuAgent
                val pair = it as ValuePair
                val menuList = pair.first as List<*>
                val menu = pair.second as Menu?

                val presenter = agent.handler
                // An empty section list leaves the presenter untouched, including any earlier
                // pending position.
                if (menuList.isNotEmpty()) {
                    val menuPresenter = presenter as MenuPresenter
                    menuPresenter.sectionsBinder.setSections(menuList)
                    val list = menuPresenter.sectionsBinder
                    // Remembers the wanted position before checking the view, so it survives when
                    // no view is attached yet.
                    list.pendingPosition = menu

                    val view = list.value as MenuView?
                    if (view != null && menu != null) {
                        view.scrollTo(menu)
                        // Clears the pending position only after a successful scroll, so a null
                        // view or null menu keeps it for later.
                        list.pendingPosition = null
                    }
                }
            }
            else -> {
                val agent = target as StripeConnectPresenter
                val error = it as Throwable
                (agent.log as Logger).error("Error on request stripe connect url.", error)
            }
        }
    }

    /**
     * Mapper branches that mostly return new Rx sources; each assembly goes through RxHooks so
     * global assembly hooks see it.
     */
    override fun apply(it: Any): Any {
        return when(kind) {
            11 -> {
                val agent = target as SyncManager
                val walletList = it as WalletEntry
                val store = agent.store
                val items = walletList.data as List<*>
                // Builds the callable from the store and the entry's items, then maps its result
                // together with the original entry through ResultMapper.
                val task = h_2(10, store, items)
                val single = RxHooks.onSingleAssembly(CallableSingle(task, 2))
                val mapper = ResultMapper(walletList, 0)
                RxHooks.onSingleAssembly(SingleOperator(single, mapper, 1))
            }
            12 -> {
                val agent = target as TicketManager
                val ticketHash = it as TicketHash
                TicketUpdate(agent.barcode, agent.tickets, ticketHash, 0)
            }
            13 -> {
                val agent = target as TicketSyncManager
                val ticketEquivalence = it as TicketEquivalence
                val transactionProvider = agent.repository
                val call = ProviderCall(transactionProvider, 6)
                val maybe = RxHooks.onMaybeAssembly(CallableMaybe(call, 1))
                val function = IndexedFunction(7)
                // An empty Maybe becomes Optional.empty(), so the following mapper always receives
                // a value and the chain stays a Single.
                val single = RxHooks.onMaybeAssembly(MaybeOperator(maybe, function, 1)).defaultIfEmpty(Optional.empty<Any>())
                val mapper = BoundMapper(28, agent, ticketEquivalence)
                RxHooks.onSingleAssembly(SingleOperator(single, mapper, 1))
            }
            15 -> {
                val agent = target as TrackingService
                val pair = it as ValuePair
                val loader = MenuLoader(agent, pair)
                // Deferring with SingleDefer means the MenuLoader work starts only on subscription
                // and runs on SchedulerPool.b.
                RxHooks.onSingleAssembly(SingleDefer(loader, 0)).subscribeOn(SchedulerPool.b)
            }
            16 -> {
                val dbHelper = target as Single<*>
                val scheduler = SchedulerPool.b
                val delayed = DelayedSingleFunction(scheduler, dbHelper)
                RxHooks.onSingleAssembly(SingleOperator(dbHelper, delayed, 2))
            }
            21 -> {
                val agent = target as TrackingService
                val session = it as SessionState
                val action = BoundAction(18, agent, session)
                // The session request is applied to an observable created from a bound action, so
                // it runs once that observable emits, per subscription.
                val observable = RxHooks.onObservableAssembly(CallableObservable(action, 2))
                val request = SessionRequestFunction(agent, session, 0)
                RxHooks.onObservableAssembly(ObservableOperator(observable, request, 4))
            }
            // Ignores the input and always returns the stored target; a null target throws here.
            22 -> target!!
            23 -> {
                val agent = target as StripeStatusPoller
                val result = it as Boolean
                // When the input is false no polling is set up and the stream is a single false.
                if (result) {
                    val unit = StripeStatusPoller.POLL_UNIT
                    val scheduler = agent.scheduler
                    Objects.requireNonNull(unit, "unit is null")
                    val ticks = RxHooks.onObservableAssembly(
                        ObservableInterval(Math.max(0L, 5L), Math.max(0L, 5L), unit, scheduler))
                    val mapper = StatusFunctions(5)
                    val polling = RxHooks.onObservableAssembly(ObservableOperator(ticks, mapper, 3))
                    // Emit false first, then keep polling every five units.
                    Observable.concat(Observable.just(false), polling)
                } else {
                    Observable.just(false)
                }
            }
            25 -> {
                val agent = target as TicketBatch
                val vendorTicket = it as VendorTicket
                // Pairs each vendor ticket with the batch's config.
                WalletEntry(vendorTicket, agent.config)
            }
            26 -> {
                val agent = target as ConfigRepository
                val optional = it as Optional<Any?>
                // An empty Optional yields a null config, which is still passed on to the action,
                // the kind-27 handler and the loader.
                val config = optional.orElse(null) as Config?
                val action = BoundAction(19, agent, config)
                val maybe = RxHooks.onMaybeAssembly(CallableMaybe(action, 1))
                val handler = MultiTaskHandler(config, 27)
                val mapped = RxHooks.onMaybeAssembly(MaybeOperator(maybe, handler, 1))
                val loader = ConfigLoader(config, 13)
                // If the Maybe completes empty, the chain falls back to a Single built from
                // ConfigLoader, so the result always emits.
                mapped.switchIfEmpty(RxHooks.onSingleAssembly(CallableSingle(loader, 2)))
            }
            else -> {
                // Reached for kind 27 among others; builds a TicketBatch from the page and the
                // config stored as target, which may be null.
                val config = target as Config?
                val page = it as VendorTicketPage
                TicketBatch(page, config)
            }
        }
    }

    /**
     * Runs database work for the event store; every branch ends its transaction in a finally, so a
     * thrown error rolls back.
     */
    override fun execute(): Any? {
        return when(kind) {
            3 -> {
                val store = target as LocalEventStore
                val builder = ClientMetricsBuilder()
                builder.globalState = null
                builder.groups = ArrayList()
                builder.storageMetrics = null
                // The builder starts with an empty group list and namespace; the cursor reader
                // fills it while reading the dropped-event rows.
                builder.appNamespace = ""
                val metricsMap = HashMap<Any, Any>()
                val database = store.getDatabase()
                database.beginTransaction()
                val metrics = try {
                    val loaded = LocalEventStore.readCursor(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()),
                        MetricsCursorReader(store, metricsMap, builder, 13)) as ClientMetrics
                    // Marked successful only after the cursor was read, so a failure in the reader
                    // leaves the transaction rolled back.
                    database.setTransactionSuccessful()
                    loaded
                } finally {
                    database.endTransaction()
                }
                metrics
            }
            4 -> {
                val store = target as LocalEventStore
                // Example: time 1,000,000 with cleanup age 600,000 gives cutoff 400,000, so only
                // events older than 400,000 ms are counted and deleted.
                val cutoff = store.wallClock.getTime() - store.config.eventCleanUpAge
                val database = store.getDatabase()
                database.beginTransaction()
                val deleted = try {
                    val args = arrayOf(cutoff.toString())
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args)
                    try {
                        // Count expired events per transport before they are removed.
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            // Each transport's expired count is recorded as dropped with
                            // MESSAGE_TOO_OLD before the rows vanish.
                            store.recordLogEventDropped(count.toLong(), DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        // Closed before the delete so the query cursor is released even if
                        // recording throws.
                        cursor.close()
                    }
                    // Uses the same cutoff argument as the count query, so the same rows counted
                    // above are deleted, and the returned count is the branch's result.
                    val removed = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    removed
                } finally {
                    database.endTransaction()
                }
                deleted
            }
            5 -> {
                val store = (target as UploadTask).metricsStore as LocalEventStore
                val database = store.getDatabase()
                database.beginTransaction()
                // Clearing the dropped counters and stamping the upload time share one
                // transaction, so either both happen or neither does.
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }
            else -> {
                // Fallback for kinds other than 3, 4 and 5: each EventContext returned from the
                // transaction is handed to the upload scheduler in turn.
                val agent = target as ContextScheduler
                for (context in (agent.store as LocalEventStore).runInTransaction(IndexedFunction(17)) as Iterable<EventContext>) {
                    (agent.scheduler as UploadScheduler).schedule(context, 1, false)
                }
                null
            }
        }
    }

    /**
     * Kind 17 forwards the result to a g_2 function; every other kind treats target as
     * PhoneHintSuccess.
     */
    override fun onSuccess(result: Any?) {
        when(kind) {
            17 -> {
                (target as g_2).invoke(result)
            }
            else -> {
                (target as PhoneHintSuccess).invoke(result)
            }
        }
    }

    /**
     * Kind 18 only logs a warning on the activity; other kinds pass the exception to the
     * PhoneHintFailure's listener.
     */
    override fun onFailure(e: Exception) {
        when(kind) {
            18 -> {
                val authActivity = target as AuthActivity
                authActivity.log.warn("Phone Number Hint failed", e)
            }
            else -> {
                (target as PhoneHintFailure).listener.onError(e)
            }
        }
    }


    /** OkHttp's EventListener.asFactory(): every call gets the stored listener. */
    override fun create(call: Call): EventListener = target as EventListener

    /**
     * Ignores the input and returns an already completed Task holding the stored target.
     */
    override fun then(input: Any): Task<Any> {
        return Tasks.forResult(target)
    }

    /**
     * Runs when the deferred provider becomes available and stores its value as the registrar's
     * connector.
     */
    override fun handle(credential: Provider<Any>) {
        val p = target
        (p as AnalyticsRegistrar).connector = credential.get()
    }

    /**
     * Stores the completer on the target so it can finish the future later; the returned string
     * serves as the future's debug description.
     */
    override fun attachCompleter(resultMetadata: Completer<Any>): Any {
        val p = target
        return when (kind) {
            1 -> {
                val output = p as SettableOutput
                // Kind 1 keeps the completer on a settable output and tags the future with that
                // output's hash code.
                output.completer = resultMetadata
                "SettableFuture hashCode: " + output.hashCode()
            }
            else -> {
                (p as SurfaceOutput).closeCompleter = resultMetadata
                "SurfaceOutputImpl close future complete"
            }
        }
    }
}
