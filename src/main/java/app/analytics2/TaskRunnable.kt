/*
 * Bundles many small, unrelated jobs into one Runnable whose integer kind picks the job, with two
 * untyped operands that each kind casts to the types it expects. The run method dispatches on
 * kind, and toString gives a special description only for kind 3. The jobs include finishing a
 * job, recording a first draw, tracking constrained work, completing a trigger registration,
 * delivering or storing hits, reacting to service connects and disconnects, and loading and using
 * containers. Some kinds feed each other: the fallback kind fans an event out as kind 13
 * runnables, kind 13 queues events while a container is in state 1, and kind 14 drains that queue
 * once the runtime is installed.
 */
package app.analytics2

import android.app.job.JobParameters
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.net.Uri
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.presentation.view.map.MobileSelectOnMapActivity
import java.util.Collections
import java.util.concurrent.ExecutionException
import kotlin.math.abs
import kotlin.math.max
import obvedex.TagContainer as ContainerHolder
import app.obvedex.ContainerLoad
import app.obvedex.ContainerRegistry
import app.obvedex.DispatchController
import app.obvedex.Settings as Flags
import app.obvedex.Block as Hit
import app.obvedex.BubbleState as HitDispatcher
import app.obvedex.UploadService as HitDispatcherHolder
import app.obvedex.HitSender
import app.obvedex.LoadedContainer
import app.obvedex.MeasurementService
import app.obvedex.Ops
import analytics.TriggerRegistrar as PreviewScreen
import analytics.TriggerUri as AppSettings
import app.obvedex.MeasurementEvent as PendingEvent
import app.obvedex.PreferenceStore
import app.obvedex.CommonPaymentError as Session
import shared.AnalyticsConnection as ServiceConnectionBinder
import app.obvedex.TagManagerService as TagManagerServiceHolder
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import app.async.resumeOn
import checks.Checks
import app.constraints.WorkFactory
import shared.TaggedDelegate
import app.describe.OrderRouter
import app.dispatch8.PhoneResult
import app.drawing.DrawListener
import app.executors.LockHolder
import app.obvedex.MeasurementConfig
import measurement.MeasurementProxy
import app.notify.Notifier
import app.perf.SessionManager
import app.perfutil.SounderBase
import app.requests.Dispatcher
import app.requests.Item
import app.requests.Queue
import app.requests.RequestItem
import app.resultdata.ResultData
import app.results.ResultHandler
import app.screen2.BaseScreenFragment
import app.shell.ComponentContainer
import app.taskutil.TaskResults
import com.google.common.util.concurrent.ListenableFuture
import common.Assert as ThreadChecks
import app.workcore.WorkDefaults
import app.workdispatch.WorkContext
import app.workids.ParcelWriter

/**
 * The meaning and type of first and second depend entirely on kind, so a wrong operand type or
 * order only fails later, as a ClassCastException inside run or toString.
 */
class TaskRunnable(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {

    // Takes its two arguments in reverse order.
    constructor(kind: Int, second: Any?, first: Any?, swapped: Boolean) : this(kind, first, second)

    /**
     * The view parameter is ignored; only the activity and the second view are kept, as first and
     * second for kind 7.
     */
    constructor(view: View, activity: MobileSelectOnMapActivity, second: View) : this(7, activity, second)

    /**
     * Only kind 3 gets a custom description; every other kind falls back to the default Object
     * string.
     */
    override fun toString(): String {
        when (kind) {
            3 -> {
                // Appends a new PhoneResult to the end of the description's extras chain: the old
                // tail's next points to it, extras then points to it, and it holds the delegate,
                // so the printed text includes that delegate.
                val h = OrderRouter.describe(this)
                val f = second as TaggedDelegate
                val holder = PhoneResult(14, false)
                (h.extras as PhoneResult).next = holder
                h.extras = holder
                holder.value = f
                return h.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * All checks and state changes run under the service lock, but loadContainer runs after the
     * lock is released.
     */
    private fun loadPreview() {
        val uri = first as Uri?
        Ops.verbose("Preview requested to uri " + uri)
        val service = synchronized((second as MeasurementService).lock) {
            val measurementService = second as MeasurementService
            // In state 2 this runnable is added to the service's pending tasks, so the preview
            // request is kept rather than dropped.
            if (measurementService.state == 2) {
                Ops.verbose("Still initializing. Defer preview container loading.")
                measurementService.pendingTasks.add(this)
                // Because synchronized is inline, each return in this block leaves loadPreview
                // itself, so loadContainer is skipped.
                return
            }
            // The preview can only be checked against the id of the current container; with no id
            // it stops here.
            val f0 = measurementService.currentContainer().first as String?
            f0 ?: run { Ops.warn("Preview failed (no container found)"); return }
            if (!measurementService.previewHelper.canPreview(uri, f0)) {
                Ops.warn("Cannot preview the app with the uri: " + uri + ". Launching current version instead.")
                return
            }

            if (!measurementService.initialized) {
                Ops.verbose("Deferring container loading for preview uri: " + uri + "(Tag Manager has not been initialized).")
                return
            }

            Ops.info("Starting to load preview container: " + uri)
            // The backend must connect and clear its cache before loading; a failed connect or a
            // RemoteException stops before any state is changed.
            val backend = measurementService.service
            if (!backend.connect()) {
                Ops.warn("Failed to reset TagManager service for preview")
                return
            }
            try {
                backend.binder.clearCache()
            } catch (e2: RemoteException) {
                Ops.error("Error in resetting service", e2)
                Ops.warn("Failed to reset TagManager service for preview")
                return
            }

            // Clearing initialized and setting state to 1 happen only after the cache reset
            // succeeds, so a failed reset leaves the old state in place.
            measurementService.initialized = false

            measurementService.state = 1
            measurementService
        }
        service.loadContainer()
    }

    /**
     * Each branch casts first and second to the types its kind expects; kinds 0 to 15 each have a
     * branch, and any other kind takes the fallback branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Finishes the job by passing the job parameters to the onJobFinished method of
                // the account's service, cast to JobHost.
                val f = first as PaymentAccount
                val jobParameters = second as JobParameters
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.")
                (f.service as JobHost).onJobFinished(jobParameters)
            }
            1 -> {
                // Must run on the main thread; it marks the first draw as done globally and on the
                // listener's state.
                val sessionManager = SessionManager.getInstance()
                SounderBase.assertMainThread()
                sessionManager.firstDrawDone.set(true)
                (second as DrawListener).state.drawn = true
                val view = (second as DrawListener).view
                // Removes the listener passed as first from the tree observer of the view in
                // second, so this step runs once per listener, then clears the waiting callbacks.
                view.viewTreeObserver.removeOnDrawListener(first as DrawListener)
                (second as DrawListener).state.callbacks.clear()
            }
            2 -> {
                val processor = (second as WorkContext).workManager.processor
                val g0 = first as String
                // The running worker is looked up under the processor's lock; a missing worker
                // gives null, and nothing is tracked.
                val e = synchronized(processor.lock) {
                    processor.getRunningWorker(g0)?.workItem
                }
                // Only work whose constraints differ from the NO_CONSTRAINTS default is tracked.
                if (e != null && WorkDefaults.NO_CONSTRAINTS != e.constraints) {
                    // Both maps are written under the same lock and keyed by the same id, so each
                    // tracked item has a matching listening job.
                    synchronized((second as WorkContext).lock) {
                        (second as WorkContext).trackedItems[ParcelWriter.idOf(e)] = e
                        val f3 = second as WorkContext
                        val h = WorkFactory.listen(f3.tracker, e, f3.taskExecutor.dispatcher as CoroutineDispatcher, f3)
                        (second as WorkContext).trackingJobs[ParcelWriter.idOf(e)] = h
                    }
                }
            }
            3 -> {
                val t = second as TaggedDelegate
                val asyncTask = first as ListenableFuture<*>

                try {
                    // Expects a finished future; an ExecutionException is reported as its cause,
                    // while runtime exceptions and errors are reported as they are, and each ends
                    // the task.
                    TaskResults.getDone(asyncTask)
                } catch (e: ExecutionException) {
                    t.onFailure(e.cause!!)
                    return
                } catch (e: RuntimeException) {
                    t.onFailure(e)
                    return
                } catch (e: Error) {
                    t.onFailure(e)
                    return
                }
                val screen = t.second as PreviewScreen
                // On success the in-flight flag is cleared and the retry delay goes back to 1
                // second before the next trigger is registered.
                screen.checkThread()
                t.sendUriSources()
                screen.triggerInFlight = false
                screen.retryDelaySeconds = 1
                val logger = (screen.tracker as AnalyticsTracker).logger
                AnalyticsTracker.checkInitialized(logger)
                logger.verbose.log((t.first as AppSettings).uri, "Successfully registered trigger URI")
                screen.registerNextTrigger()
            }
            4 -> (second as ResultHandler).handle(first as ResultData)
            5 -> {
                // Resolves the request through the dispatcher first, then hands that result to the
                // request's target.
                val e = first as RequestItem
                val f1 = e.target
                val f2 = (second as Dispatcher).resolve(e)
                Notifier.deliver(f1, f2)
            }
            // The item is flagged as cancelled before it leaves the queue.
            6 -> {
                (first as Item).cancelled = true
                (second as Queue).items.remove(first as Item)
            }
            7 -> {
                // Uses size_L as the side padding, and the panel height plus that size as the
                // second and fourth padding values; with a height of 200 and a size of 32 they are
                // 32 and 232.
                val activity = first as MobileSelectOnMapActivity
                val size = activity.resources.getDimensionPixelSize(R.dimen.size_L)
                val bottom = (second as View).height + size
                ((activity.map as Lazy<*>).value as BaseScreenFragment).setMapPadding(
                    size,
                    bottom,
                    size,
                    bottom,
                )
                // Confirmation is allowed only after the map padding has been applied.
                activity.confirmEnabled = true
            }
            // The finally block moves the lock holder to its next task even when the wrapped
            // runnable throws.
            8 -> {
                try {
                    (second as Runnable).run()
                } finally {
                    val lockHolder = first as LockHolder
                    synchronized(lockHolder.lock) { lockHolder.scheduleNext() }
                }
            }
            // Resumes the waiting coroutine with Unit on the given dispatcher.
            9 -> (second as CancellableContinuation<Unit>).resumeOn(first as CoroutineDispatcher, Unit)
            10 -> {
                // Delivers one hit: it may rewrite the _m parameter from the sampling store, then
                // tries the sender and stores the hit locally if sending fails.
                val taskRunner = (second as HitDispatcherHolder).backend as HitDispatcher
                var g0 = first as Hit
                val g0alt = g0.params
                var hitString = ""
                // Must run on a worker thread; a lack of network permissions is only logged, and
                // delivery still goes on.
                ThreadChecks.assertWorkerThread()
                taskRunner.ensureInitialized()
                if (!taskRunner.missingPermissions) {
                    taskRunner.logValue(g0, "Delivering hit")
                } else {
                    taskRunner.W1(3, "Hit delivery not possible. Missing network permissions. See http://goo.gl/8Rd3yj for instructions", null, null, null)
                }

                Checks.notEmpty("_m")
                // A sampled value is looked up only when the hit has no _m value of its own, so an
                // existing value is never replaced.
                val _mValue = g0alt["_m"] as String?
                if (TextUtils.isEmpty(_mValue ?: "")) {

                    val keyValueStore = taskRunner.getConfigStore().sampleWindow
                    val k = keyValueStore.owner as PreferenceStore
                    val str = keyValueStore.keyPrefix as String

                    // The window start is read from key prefix plus ":start"; a missing start
                    // leaves the elapsed time at 0.
                    val l = k.preferences.getLong(str + ":start", 0L)
                    var j = 0L
                    if (l != 0L) {
                        j = abs(l - System.currentTimeMillis())
                    }

                    // A stored value is used only when its sampling window has ended, but not by more than one window.
                    var p1: Pair<String, Long>? = null
                    val a2 = keyValueStore.windowMillis
                    // With a 1000 ms window, 1500 ms elapsed reads and uses the stored value,
                    // while 2500 ms elapsed only resets the store; either way the store is reset
                    // once the window has passed.
                    if (j >= a2) {
                        if (j > a2 + a2) {
                            keyValueStore.reset()
                        } else {
                            val value = k.preferences.getString(str + ":value", null)
                            val count = k.preferences.getLong(str + ":count", 0L)
                            keyValueStore.reset()
                            // A missing value or a count of zero or less resets the store but adds
                            // nothing to the hit.
                            if (value != null && count > 0L) {
                                p1 = Pair(value, count)
                            }
                        }
                    }

                    if (p1 != null) {
                        val valueElapsedFactory = p1.second
                        val string = p1.first
                        // The new _m has the form count, colon, value; a count of 3 and a value
                        // abc give 3:abc.
                        val m = "" + valueElapsedFactory + ":" + string
                        // The parameters are copied and a new Hit is built, so the original hit's
                        // map is left as it was.
                        val modifiedParams = HashMap(g0alt)
                        modifiedParams["_m"] = m

                        g0 = Hit(taskRunner, modifiedParams, g0.timestamp, g0.useSecure, g0.clientTime, g0.appId, g0.commands)
                    }
                }

                taskRunner.checkService()
                // If the sender accepts the hit, nothing is written to the database.
                if (taskRunner.hitSender.sendHit(g0)) {
                    taskRunner.W1(3, "Hit sent to the device AnalyticsService for delivery", null, null, null)
                } else {
                    try {
                        val hitStore = taskRunner.hitStore
                        ThreadChecks.assertWorkerThread()
                        hitStore.checkInitialized()
                        val builder = Uri.Builder()
                        // The hit is stored as an encoded query string of its parameters, leaving
                        // out ht, qt and AppUID.
                        for (entry in g0.params.entries) {
                            val key = entry.key as String?
                            if ("ht" != key && "qt" != key && "AppUID" != key) {
                                builder.appendQueryParameter(key, entry.value as String?)
                            }
                        }
                        val encodedQuery = builder.build().encodedQuery
                        if (encodedQuery != null) {
                            hitString = encodedQuery
                        }
                        // A query longer than 8192 characters is discarded rather than stored.
                        if (hitString.length > 8192) {
                            hitStore.getMonitor().discard(g0, "Hit length exceeds the maximum allowed size")
                        } else {
                            val maxHits = Flags.MAX_STORED_HITS.get() as Int
                            val hitCount = hitStore.getHitCount()
                            // The store is trimmed as soon as it holds maxHits or more hits; with
                            // a limit of 2000 and 2000 stored, excess is 1, so the single oldest
                            // hit is deleted to make room.
                            if (hitCount > maxHits - 1) {
                                ThreadChecks.assertWorkerThread()
                                hitStore.checkInitialized()
                                val excess = hitCount - maxHits + 1L
                                val list: List<Long> = if (excess <= 0L) {
                                    Collections.emptyList()
                                } else {
                                    val database = hitStore.getDatabase()
                                    val ids = ArrayList<Long>()
                                    var cursor: Cursor? = null
                                    try {
                                        // Selects the lowest hit ids first, limited to the excess
                                        // count; if the query fails, the list stays partly filled
                                        // or empty and fewer hits are deleted.
                                        cursor = database.query(
                                            "hits2",
                                            arrayOf("hit_id"),
                                            null,
                                            null,
                                            null,
                                            null,
                                            "hit_id ASC",
                                            excess.toString(),
                                        )
                                        if (cursor.moveToFirst()) {
                                            do {
                                                ids.add(cursor.getLong(0))
                                            } while (cursor.moveToNext())
                                        }
                                    } catch (e: SQLiteException) {
                                        hitStore.logWithValue("Error selecting hit ids", e)
                                    } finally {
                                        cursor?.close()
                                    }
                                    ids
                                }
                                hitStore.logWithValue("Store full, deleting hits to make room, count", list.size)
                                hitStore.deleteHits(list)
                            }
                            val database = hitStore.getDatabase()
                            val values = ContentValues()
                            values.put("hit_string", hitString)
                            values.put("hit_time", g0.timestamp)
                            values.put("hit_app_id", g0.appId)
                            // The stored URL path is chosen by the hit's secure flag, read from
                            // the SECURE_PATH or the PATH setting.
                            val h: String? = if (g0.useSecure) {
                                Flags.SECURE_PATH.get() as String?
                            } else {
                                Flags.PATH.get() as String?
                            }
                            values.put("hit_url", h)
                            try {
                                // SQLiteDatabase.insert returns -1 on failure instead of throwing,
                                // so that case is logged on its own.
                                val insert = database.insert("hits2", null, values)
                                if (insert == -1L) {
                                    hitStore.logWarning("Failed to insert a hit (got -1)")
                                } else {
                                    hitStore.log(3, "Hit saved to database. db-id, hit", insert, g0, null)
                                }
                            } catch (e: SQLiteException) {
                                hitStore.logException(e, "Error storing a hit")
                            }
                        }
                        // A dispatch is scheduled after every stored or discarded local hit, but
                        // not when the outer catch below runs.
                        taskRunner.scheduleDispatch()
                    } catch (e6: SQLiteException) {
                        taskRunner.logException(e6, "Delivery failed to save hit to a database")
                        taskRunner.getMonitor().discard(g0, "deliver: failed to insert hit to database")
                    }
                }
            }
            11 -> {
                val connectionBinder = first as ServiceConnectionBinder
                val h = connectionBinder.sender as HitSender
                // Runs only if the sender is not already connected, so a late connect after a
                // timeout does not replace a live connection.
                if (!h.isConnected()) {
                    h.W1(3, "Connected to service after a timeout", null, null, null)
                    val session = second as Session
                    ThreadChecks.assertWorkerThread()
                    // Stores the new connection before scheduling a dispatch, then tells the
                    // backend dispatcher that the service is connected.
                    h.serviceConnection = session
                    h.scheduleDispatch()
                    val holder = h.Z1()
                    ThreadChecks.assertWorkerThread()
                    (holder.backend as HitDispatcher).onServiceConnected()
                }
            }
            12 -> {
                val n = (second as ServiceConnectionBinder).sender as HitSender
                val componentName = first as ComponentName
                ThreadChecks.assertWorkerThread()

                // Runs only while a connection is held, and clearing it first makes repeated
                // disconnect callbacks do nothing.
                if (n.serviceConnection != null) {
                    n.serviceConnection = null
                    n.logValue(componentName, "Disconnected from device AnalyticsService")
                    val holder = n.Z1()
                    holder.ensureInitialized()
                    ThreadChecks.assertWorkerThread()
                    ThreadChecks.assertWorkerThread()
                    val dispatcher = holder.backend as HitDispatcher
                    dispatcher.ensureInitialized()
                    // The backend dispatcher is initialized before it is told about the
                    // disconnect.
                    dispatcher.Q1("Service disconnected")
                }
            }
            13 -> {
                val containerHolder = second as ContainerHolder
                // State 2 evaluates the event at once, state 1 queues it for kind 14, state 3 may
                // log it directly, and any other state drops it with no message.
                if (containerHolder.state == 2) {
                    Ops.verbose("Evaluating tags for event " + (first as PendingEvent).name)
                    containerHolder.runtime!!.evaluate(first as PendingEvent)
                } else if (containerHolder.state == 1) {
                    containerHolder.pendingEvents!!.add(first as PendingEvent)
                    Ops.verbose("Added event " + (first as PendingEvent).name + " to pending queue.")
                } else if (containerHolder.state == 3) {
                    Ops.verbose("Failed to evaluate tags for event " + (first as PendingEvent).name + " (container failed to load)")
                    val event = first as PendingEvent
                    // When the container failed, only passthrough events still reach the
                    // measurement proxy; others are discarded.
                    if (event.passthrough) {
                        try {
                            containerHolder.measurementProxy.logEvent(event.date.time, event.params, "app", event.name)
                            Ops.verbose("Logged passthrough event " + event.name + " to Firebase.")
                        } catch (e2: RemoteException) {
                            Ops.errorWithContext("Error logging event with measurement proxy:", e2, containerHolder.context)
                        }
                    } else {
                        Ops.verbose("Discarded non-passthrough event " + event.name)
                    }
                }
            }
            14 -> {
                val containerLoad = first as ContainerLoad
                // The loaded content may be null; it is passed as it is into the new
                // LoadedContainer.
                val d: ComponentContainer? =
                    containerLoad.resource.content as ComponentContainer?

                val containerHolder = second as ContainerHolder
                val previousRuntime = containerHolder.runtime
                val k1 = containerHolder.containerConfig
                val measurementProxy1 = k1.c as MeasurementProxy
                val measurementProxy2 =
                    k1.d as MeasurementConfig
                // Builds the runtime from the holder's config fields, cast as context, id, proxy
                // and measurement config, plus the load's runtime data.
                val containerLoad2 = LoadedContainer(
                    (k1.b as Context),
                    (k1.a as String),
                    d,
                    containerLoad.runtimeData,
                    measurementProxy1,
                    measurementProxy2,
                )

                // The runtime is installed and state set to 2 before pending events are replayed,
                // so events queued earlier are evaluated in arrival order.
                containerHolder.runtime = containerLoad2
                containerHolder.state = 2

                Ops.verbose("Container " + containerHolder.containerId + " loaded during runtime initialization.")

                val pendingEvents = containerHolder.pendingEvents
                if (pendingEvents != null) {
                    for (pendingEvent in pendingEvents) {
                        Ops.verbose("Evaluating tags for pending event " + pendingEvent.name)
                        containerHolder.runtime!!.evaluate(pendingEvent)
                    }
                    // Clearing the queue after replay means no pending event is evaluated twice.
                    containerHolder.pendingEvents = null
                }

                ContainerRegistry.register(containerHolder.runtime!!.resources)
                // Creates the shared dispatch controller on first use, then starts it on every
                // load.
                if (DispatchController.instance == null) {
                    DispatchController.instance = DispatchController()
                }
                DispatchController.instance!!.start()
                Ops.verbose("Runtime initialized successfully for container " + containerHolder.containerId)

                val l = containerLoad.resource.timestamp
                val r2 = containerHolder.random
                // The next refresh is the resource timestamp plus 43200000 ms plus what restart
                // returns for the bounds 7200000 and 259200000.
                val nextRefreshTime = r2.restart(7200000L, 259200000L) + 43200000L + l

                // An overdue refresh is scheduled at once only for a first runtime with
                // refreshOnLoad set and a load source of 1.
                if (previousRuntime == null && containerHolder.refreshOnLoad && containerLoad.source == 1) {
                    val currentTime = System.currentTimeMillis()
                    if (nextRefreshTime < currentTime) {
                        val r6 = containerHolder.random
                        // A stored FORBIDDEN_COUNT below zero counts as zero; zero gives no delay,
                        // otherwise the delay is 10000 ms plus what restart returns for the bounds
                        // 10000 and 600000.
                        val t5 = max(0L, r6.prefs.getLong("FORBIDDEN_COUNT", 0L))
                        val backoffTime =
                            if (t5 != 0L) 10000L + r6.restart(10000L, 600000L) else 0L
                        ContainerHolder.scheduleRefresh(containerHolder, backoffTime)
                        return
                    }
                }

                // The refresh delay never drops below 900000 ms; a refresh due 300000 ms from now
                // is still scheduled 900000 ms ahead.
                ContainerHolder.scheduleRefresh(containerHolder, max(900000L, nextRefreshTime - System.currentTimeMillis()))
            }
            // Any kind outside 0 to 15 falls through to the fan-out branch below.
            15 -> loadPreview()
            else -> {
                val f5 = second as TagManagerServiceHolder
                // With no cached containers the event is dropped and only an error is logged.
                if (f5.cache.isEmpty()) {
                    Ops.errorMessage("TagManagerBackend emit called without loaded container.")
                } else {
                    for (value in f5.cache.values) {
                        val event = first as PendingEvent
                        val containerHolder = value as ContainerHolder
                        // The swapped constructor makes the event first and the container second,
                        // as kind 13 expects, and each container evaluates the event on its own
                        // executor.
                        val k = TaskRunnable(13, containerHolder, event, false)
                        containerHolder.executor.execute(k)
                    }
                }
            }
        }
    }
}
