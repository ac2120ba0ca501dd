/*
 * Runs one of many small callbacks chosen by an integer kind, treating the stored target as the
 * type that kind expects and acting on it once per run() call. Most kinds make a single call or
 * set a flag just before calling. A few carry real logic: kind 3 snapshots marked key-value data
 * under locks and writes it to a store, and kind 18 recreates an activity, using a reflective
 * relaunch below API 28. Kind 23 steps every registered spring animation one frame and re-posts
 * itself through Choreographer while springs remain, kind 27 loads emoji fonts, and kind 28 scans
 * a view tree for text to bind.
 */
package app.workmanager

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.view.Choreographer
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.TokenListener
import app.autherror.TokenError
import app.autherror.TokenErrorReason
import app.batch.BatchDispatcher
import app.callback2.ScrollStateTracker
import app.capture.CaptureRequestState
import app.capture.CaptureResource
import app.capture.SurfaceEntry
import app.driver.orders.ActionConsumer as TaggedConsumer
import kotlinx.coroutines.Job as CancellableTask
import app.deferred.DeferredAction
import app.emoji.EmojiFontLoader
import app.emojimeta.MetadataParser
import app.focus.FocusTracker
import app.fontfiles.FontFiles
import app.frames2.FrameCallbackAdapter
import app.home.ScreenBinding
import app.homemodel.HomeViewModel
import app.jobs.RetryJob
import controller.ReferenceHolder as KeysWriter
import analytics.Cache as KeyValueMap
import userdata.MetaStore as KeysFileStore
import kotlin.Lazy as LazyHolder
import app.compose2.ListPageIntentHandler as ListPageAction
import app.ordermodel.OrderViewModel
import app.orders.OrderBinding
import app.outputs.OutputRegistry
import app.privacy.SensitiveViews
import app.queue.SerialQueue
import app.reader.ReaderLoader
import app.reading.ReadingDirection
import app.recreate.ActivityRecreateHelper
import app.recreate.RecreateCallbacks
import app.release.ReleaseTask
import app.runnables.TaggedRunnable
import shield.CrashShield as CrashGuard
import annotation.loader.AnnotationReader as SessionData
import app.sheet.BottomSheetModalActivity as ExpandableSheetFragment
import app.spring.FrameAnimationHandler
import app.spring.SpringMotion
import app.springend.SpringEndListener
import app.state.StateUpdater
import app.suggest.SuggestedEventBinder
import app.suggest.ViewObserverRegistry
import app.suggest.ViewScanTask
import app.suggest.ViewTreeUtils
import app.surfaces.SurfaceRegistry
import app.sync.SyncFlags
import app.binding.TaskRunnable
import app.toggle.ToggleController
import app.token.TokenWaiters
import app.trace.TraceLabels
import app.transition.TransitionStep
import app.typeface.TypefaceFactories
import app.ui5.PermissionRequestAction
import app.viewtree.RootViewFinder
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonCentering
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.datepicker.x_2
import com.google.firebase.messaging.v_2
import com.lanviren.taxi.android.presentation.view.listpage.ListPageActivity
import timeline.TimelineScreen
import java.util.Collections
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Kind 0 is the only branch that accepts a null target; every other branch casts target to a
 * non-null type and throws on null or on a target of the wrong type.
 */
class IdleScrollRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            // A null target makes this a no-op; cancel(null) cancels the job with the default
            // cancellation cause.
            0 -> (target as CancellableTask?)?.cancel(null)
            1 -> (target as DeferredAction).perform()
            2 -> MaterialButtonCentering.a(target as MaterialButton)
            3 -> {
                // The sinks reference is cleared before the lock is taken, so it is reset even
                // when nothing is pending.
                val flushItems = target as KeysWriter
                (flushItems.sinks as AtomicReference<Any?>).set(null)
                // The mark is checked and cleared under this object's monitor, so two runs of this
                // branch cannot both take the same marked snapshot; the write at the end runs
                // after the monitor is released.
                val flushed = synchronized(flushItems) {
                    val pending = flushItems.lock as AtomicMarkableReference<KeyValueMap>
                    if (pending.isMarked) {
                        val keys = pending.reference
                        val snapshot = synchronized(keys) {
                            // Copying into a new HashMap under the map's own lock gives a fixed
                            // view, so later edits to keyValues do not change what gets written.
                            Collections.unmodifiableMap(HashMap(keys.keyValues))
                        }
                        // Only the mark is cleared; the same map stays referenced, so the next
                        // mark flushes the whole map again.
                        pending.set(pending.reference, false)
                        snapshot
                    } else {
                        null
                    }
                }
                // Null means the mark was clear and nothing is written; e.g. two runs with no new
                // mark in between write once.
                if (flushed != null) {
                    val d = flushItems.state as SessionData
                    val a = d.stringTable as KeysFileStore
                    a.writeKeys(d.owner as String, flushed, flushItems.active)
                }
            }
            4 -> {
                val scheduler = target as BatchDispatcher
                // The flag is cleared before dispatch(), so the dispatcher already reads as
                // unscheduled while it dispatches.
                scheduler.isScheduled = false
                scheduler.dispatch()
            }
            5 -> StateUpdater.update(target as StateUpdater)
            6 -> (target as ToggleController).setEnabled(false)
            7 -> (target as CaptureResource).close()
            8 -> {
                val dataScheduler = target as CaptureRequestState
                // The cancel flag is set before complete(), so complete() runs on a request
                // already marked cancelled.
                dataScheduler.isCancelled = true
                dataScheduler.complete()
            }
            9 -> {
                val at = target as SurfaceRegistry
                // A null surfaces map skips detaching; otherwise every value is cast to
                // SurfaceEntry and detached.
                val consumer = at.surfaces
                if (consumer != null) {
                    for (subscriber in consumer.values) {
                        (subscriber as SurfaceEntry).detach()
                    }
                }
            }
            10 -> {
                val focusTrapTool = target as FocusTracker
                val is_canceled = focusTrapTool.queue as SerialQueue
                // The tracker is not called directly: it is wrapped as TaskRunnable kind 6 and
                // queued on its own serial queue, so it runs in that queue's order.
                val eventId = TaskRunnable(focusTrapTool, 6)
                is_canceled.enqueue(eventId)
            }
            11 -> (target as CarouselLayoutManager).A0()
            12 -> {
                val exportTransformationRecorder = target as SyncFlags
                val isSynced = exportTransformationRecorder.isSynced
                // Works out to isSynced && !isStale: synced and stale gives false, synced and not
                // stale stays true, and unsynced stays false.
                exportTransformationRecorder.isSynced =
                    (!isSynced || !exportTransformationRecorder.isStale) && isSynced
            }
            13 -> (target as PermissionRequestAction).invoke()
            14 -> {
                val scrollStateTracker = target as ScrollStateTracker
                // The scroll state is read when this runs, not when the runnable was built.
                scrollStateTracker.scrollStateConsumer.accept(scrollStateTracker.scrollState)
            }
            15 -> {
                val creator = target as ReleaseTask
                // The released flag is set before finish() runs.
                creator.isReleased = true
                creator.finish()
            }
            16 -> {
                val name = target as OutputRegistry
                // Same detach loop as kind 9, over this registry's surfaces.
                val consumer = name.surfaces
                if (consumer != null) {
                    for (subscriber in consumer.values) {
                        (subscriber as SurfaceEntry).detach()
                    }
                }
            }
            17 -> {
                val b = target as ExpandableSheetFragment
                b.sheetExpanded = true
                b.getSheetBehavior().setState(3)
                // Reading the lazy value creates the scroll view if it does not exist yet;
                // scrollTo(0, 0) then moves its content back to the top.
                val recyclerView = (b.scrollViewHolder as LazyHolder<*>).value as NestedScrollView
                recyclerView.scrollTo(0, 0)
            }
            18 -> {
                val activity = target as Activity
                // A finishing activity is left alone: it is not recreated and no callbacks are
                // registered.
                if (!activity.isFinishing) {
                    val handler = ActivityRecreateHelper.mainHandler
                    val method = ActivityRecreateHelper.relaunchMethod
                    val sdk = Build.VERSION.SDK_INT
                    // API 28 and up always use the plain recreate().
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // Below 28, the reflective path is tried only if a stop method was found
                        // and, on API 26 or 27, the relaunch method too; e.g. API 27 with no
                        // relaunch method goes straight to the recreate() at the end.
                        if ((sdk != 26 && sdk != 27 || method != null) &&
                            (ActivityRecreateHelper.stopMethod != null || ActivityRecreateHelper.legacyStopMethod != null)
                        ) {
                            try {
                                // A throw while reading the token or the activity thread, or a
                                // null from either field, falls through to the plain recreate()
                                // below.
                                val token = ActivityRecreateHelper.tokenField.get(activity)
                                if (token != null) {
                                    val instance = ActivityRecreateHelper.mainThreadField.get(activity)
                                    if (instance != null) {
                                        val app: Application = activity.application
                                        // The lifecycle callbacks are registered, and
                                        // TaggedRunnable 12 is posted with them and the token,
                                        // before the relaunch or recreate call.
                                        val callbacks = RecreateCallbacks(activity)
                                        app.registerActivityLifecycleCallbacks(callbacks)
                                        handler.post(TaggedRunnable(12, callbacks, token))
                                        // Android 8.x relaunches through the activity thread instead of recreate()
                                        val relaunch = sdk == 26 || sdk == 27
                                        try {
                                            if (relaunch) {
                                                method!!.invoke(instance, token, null, null, 0, false, null, null, false, false)
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // Posted in finally, so TaggedRunnable 13 with the
                                            // application and callbacks is queued even when the
                                            // relaunch call throws.
                                            handler.post(TaggedRunnable(13, app, callbacks))
                                        }
                                        // Returning here skips the fallback recreate() after a
                                        // relaunch that did not throw.
                                        return
                                    }
                                }
                            } catch (ignored: Throwable) {
                            }
                        }
                        activity.recreate()
                    }
                }
            }
            19 -> {
                val deferred = (target as ScreenBinding).viewModel as HomeViewModel
                deferred.refreshEvents.post(null)
            }
            20 -> {
                val byID = target as ListPageActivity
                val optionalProperty = byID.getCallbackOptional()
                // The activity is wrapped as ListPageAction kind 0 inside TaggedConsumer kind 5;
                // ifPresent hands it over only when a callback is present and does nothing
                // otherwise.
                val satelliteWindowChangeSignal = ListPageAction(byID, 0)
                optionalProperty.ifPresent(TaggedConsumer(satelliteWindowChangeSignal, 5))
            }
            21 -> TransitionStep.advance(target as TransitionStep)
            22 -> {
                val networkCallTrackerPlugin = target as TokenWaiters
                // Every registered listener gets its own TokenError with reason TOKEN_TIMEOUT and
                // a null second argument; the list is not cleared, so a second run notifies the
                // same listeners again.
                val registrations = networkCallTrackerPlugin.listeners as ArrayList<*>
                for (tokenLifetime in registrations) {
                    (tokenLifetime as TokenListener).onResult(TokenError(TokenErrorReason.TOKEN_TIMEOUT, null))
                }
            }
            23 -> {
                // Advances every registered spring animation by one frame
                val handler = (target as FrameAnimationHandler).dispatcher.owner as FrameAnimationHandler
                // Both times come from the uptime clock: frameTime drives the physics and is
                // stored per spring, while currentTime is only compared against delayed start
                // times.
                val frameTime = SystemClock.uptimeMillis()
                val callbacks = handler.callbacks
                val currentTime = SystemClock.uptimeMillis()
                var index = 0
                // The size is re-read on each pass; finished springs are nulled rather than
                // removed, so indexes stay valid and compaction waits until after the loop.
                while (index < callbacks.size) {
                    val spring = callbacks[index] as SpringMotion?
                    if (spring != null) run frame@{
                        val delayedStartTimes = handler.delayedStartTimes
                        // A spring with a delayed start waits while its start time is at or after
                        // now; e.g. with start 1000, now 990 or 1000 skips this frame, while now
                        // 1005 drops the entry and animates.
                        val startTime = delayedStartTimes.get(spring) as Long?
                        if (startTime != null) {
                            if (startTime >= currentTime) {
                                return@frame
                            }
                            delayedStartTimes.remove(spring)
                        }
                        val lastFrameTime = spring.lastFrameTime
                        // Zero marks the first frame after a start: the time is recorded and the
                        // current value applied without stepping the physics, so the first real
                        // step measures from here.
                        if (lastFrameTime == 0L) {
                            spring.lastFrameTime = frameTime
                            spring.applyValue(spring.value)
                        } else {
                            spring.lastFrameTime = frameTime
                            val scale = SpringMotion.handler().durationScale
                            // Elapsed milliseconds are divided by the duration scale; e.g. 16 ms
                            // becomes 32 at scale 0.5 and 8 at scale 2, and scale 0 yields
                            // Int.MAX_VALUE ms instead of a division by zero.
                            val deltaT = if (scale == 0.0f) 2147483647L else ((frameTime - lastFrameTime) / scale).toLong()
                            var finished = true
                            // An end request skips the physics: any pending target is adopted
                            // first, then the value snaps to the final position with zero
                            // velocity, and finished stays true.
                            if (spring.endRequested) {
                                val pending = spring.pendingPosition
                                // Float.MAX_VALUE serves as the marker for no pending target, here
                                // and below.
                                if (pending != Float.MAX_VALUE) {
                                    spring.model.finalPosition = pending.toDouble()
                                    spring.pendingPosition = Float.MAX_VALUE
                                }
                                spring.value = spring.model.finalPosition.toFloat()
                                spring.velocity = 0.0f
                                spring.endRequested = false
                            } else {
                                if (spring.pendingPosition != Float.MAX_VALUE) {
                                    // Run half the frame towards the old target, then switch to the new one
                                    val halfDelta = deltaT / 2L
                                    val half = spring.model.advance(spring.value.toDouble(), spring.velocity.toDouble(), halfDelta)
                                    val model = spring.model
                                    model.finalPosition = spring.pendingPosition.toDouble()
                                    spring.pendingPosition = Float.MAX_VALUE
                                    val full = model.advance(half.value.toDouble(), half.velocity.toDouble(), halfDelta)
                                    spring.value = full.value
                                    spring.velocity = full.velocity
                                } else {
                                    val state = spring.model.advance(spring.value.toDouble(), spring.velocity.toDouble(), deltaT)
                                    spring.value = state.value
                                    spring.velocity = state.velocity
                                }
                                // The stepped value is clamped into minValue..maxValue before the
                                // settle test.
                                spring.value = Math.max(spring.value, spring.minValue)
                                spring.value = Math.min(spring.value, spring.maxValue)
                                val position = spring.value
                                val velocity = spring.velocity
                                val model = spring.model
                                // The spring settles only when both velocity and distance to the
                                // final position are under their thresholds; e.g. with thresholds
                                // 0.5 and 0.05, velocity 0.3 at distance 0.01 snaps to final and
                                // ends, while velocity 0.6 keeps it running.
                                if (Math.abs(velocity) < model.velocityThreshold &&
                                    Math.abs(position - model.finalPosition.toFloat()) < model.valueThreshold
                                ) {
                                    spring.value = spring.model.finalPosition.toFloat()
                                    spring.velocity = 0.0f
                                    finished = true
                                } else {
                                    finished = false
                                }
                            }
                            // Clamping again keeps the end-request path, which skipped the earlier
                            // clamp, within bounds before applyValue.
                            spring.value = Math.min(spring.value, spring.maxValue)
                            spring.value = Math.max(spring.value, spring.minValue)
                            spring.applyValue(spring.value)
                            if (finished) {
                                // Cleanup goes through SpringMotion.handler(): the spring's
                                // delayed entry is removed, and its slot in that handler's
                                // callbacks list is nulled with listDirty set instead of being
                                // removed, which keeps indexes stable.
                                val endListeners = spring.endListeners
                                spring.isRunning = false
                                val owner = SpringMotion.handler()
                                owner.delayedStartTimes.remove(spring)
                                val owned = owner.callbacks
                                val ownedIndex = owned.indexOf(spring)
                                if (ownedIndex >= 0) {
                                    owned[ownedIndex] = null
                                    owner.listDirty = true
                                }
                                // Resetting lastFrameTime to zero makes a restart take the
                                // first-frame path again; hasStartValue is cleared as well.
                                spring.lastFrameTime = 0L
                                spring.hasStartValue = false
                                // Each non-null listener gets the spring, false, and the final
                                // value and velocity; null slots are then removed from the end
                                // backwards so removals never shift indexes still to be checked.
                                for (j in 0 until endListeners.size) {
                                    if (endListeners[j] != null) {
                                        val listener = endListeners[j] as SpringEndListener
                                        listener.onAnimationEnd(spring, false, spring.value, spring.velocity)
                                    }
                                }
                                for (j in endListeners.size - 1 downTo 0) {
                                    if (endListeners[j] == null) {
                                        endListeners.removeAt(j)
                                    }
                                }
                            }
                        }
                    }
                    index++
                }
                // Null slots are removed from the end backwards, so each removal leaves lower
                // indexes unchanged; on API 33 and up an emptied list also unregisters the scale
                // observer.
                if (handler.listDirty) {
                    for (j in callbacks.size - 1 downTo 0) {
                        if (callbacks[j] == null) {
                            callbacks.removeAt(j)
                        }
                    }
                    if (callbacks.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        handler.scaleObserver.unregister()
                    }
                    handler.listDirty = false
                }
                // The next frame callback is posted only while springs remain, so the loop stops
                // by itself once the list empties.
                if (callbacks.size > 0) {
                    val scheduler = handler.frameScheduler
                    val frameRunnable = handler.frameRunnable
                    (scheduler.choreographer as Choreographer).postFrameCallback(FrameCallbackAdapter(frameRunnable))
                }
            }
            24 -> {
                val deferred = (target as OrderBinding).viewModel as OrderViewModel
                deferred.refreshEvents.post(null)
            }
            25 -> {
                val tree = target as ReaderLoader
                val w = tree.view
                // The direction is set before either branch, so it holds whether pages or the
                // empty state are shown.
                w.readingDirection = ReadingDirection.LEFT_TO_RIGHT
                // A null or empty outline shows the empty state; otherwise the layout is marked as
                // needing layout, the page cache is cleared, and update(true) runs.
                if (tree.document().outline.items != null && !tree.document().outline.items.isEmpty()) {
                    val l = w.pageLayout
                    l.needsLayout = true
                    val mc = w.pageCache
                    mc.clear()
                    l.update(true)
                } else {
                    val accessibilityLayout = w.emptyState
                    accessibilityLayout.show()
                }
            }
            26 -> {
                val delegate = target as RetryJob
                delegate.execute()
            }
            27 -> loadEmojiFonts()
            28 -> {
                val task = target as ViewScanTask
                val httpConnection = task.activityRef
                // The whole scan is skipped while CrashGuard reports this class as crashing.
                if (!CrashGuard.isCrashing(ViewScanTask::class.java)) {
                    try {
                        try {
                            // The activity reference is read twice, and nothing is scanned if
                            // either read or the root view is null.
                            val f = RootViewFinder.rootView(httpConnection.get() as Activity?)
                            val content = httpConnection.get() as Activity?
                            if (f != null && content != null) {
                                for (i in ViewTreeUtils.collectChildren(f) as ArrayList<View>) {
                                    // Sensitive views are skipped before their text is read.
                                    if (SensitiveViews.isSensitive(i)) continue
                                    val text = ViewTreeUtils.textOf(i)
                                    // Only text of 1 to 300 characters is bound; e.g. an empty
                                    // label or a 301-character paragraph is passed over.
                                    if (text.length > 0 && text.length <= 300) {
                                        val observed = ViewObserverRegistry.observedViews
                                        val localClassName = content.localClassName
                                        SuggestedEventBinder.bind(i, f, localClassName)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (exception: Throwable) {
                        CrashGuard.handleThrowable(ViewScanTask::class.java, exception)
                    }
                }
            }
            else -> {
                // Every kind above 28 lands here, so the target must be a TimelineScreen.
                val warning = target as TimelineScreen
                // The list must use a LinearLayoutManager or the cast throws; targetPosition() is
                // read when this runs and stored on the scroller before the smooth scroll starts.
                val manager = warning.recyclerView.layoutManager as LinearLayoutManager
                val linearLayoutManager = warning.view.context
                val scroller = x_2(linearLayoutManager, 2)
                val pinView = warning.targetPosition()
                scroller.a = pinView
                manager.startSmoothScroll(scroller)
            }
        }
    }

    /**
     * Returns early, without cleanUp, when no callback is set. Otherwise it fetches the font,
     * builds a typeface and a memory-mapped buffer from it, parses the metadata, and reports the
     * result to the callback under the lock. Any throwable along the way, including a non-OK fetch
     * code, goes to onFailed instead of onLoaded, and cleanUp runs after either outcome.
     */
    private fun loadEmojiFonts() {
        val configuration = target as EmojiFontLoader
        synchronized(configuration.lock) {
            val mutable = configuration.callback
            if (mutable == null) return
        }
        try {
            val fetchResult = configuration.fetchFont()
            val resultCode = fetchResult.resultCode
            if (resultCode == 2) {
                synchronized(configuration.lock) {
                }
            }
            // RESULT_CODE_OK is 0, so any other code, 2 included, throws; e.g. code 1 reports
            // "fetchFonts result is not OK. (1)" to onFailed.
            if (resultCode != android.provider.FontsContract.Columns.RESULT_CODE_OK) {
                throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
            }
            // Each Trace.beginSection is closed in a finally, innermost first, so sections stay
            // balanced even when a step throws; the try expression yields the repo value.
            val metadataRepo = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = configuration.context
                val fonts = arrayOf(fetchResult)
                Trace.beginSection(TraceLabels.truncate("TypefaceCompat.createFromFontInfo"))
                val fm = try {
                    TypefaceFactories.impl.createFromFonts(context, fonts, 0)
                } finally {
                    Trace.endSection()
                }
                // A null mapped buffer or a null typeface throws, and the outer catch turns that
                // into onFailed.
                val buffer = FontFiles.mmap(configuration.context, fetchResult.uri)
                if (buffer == null || fm == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    v_2(fm, MetadataParser.parse(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The callback is read again under the lock at delivery time, so a callback cleared
            // during loading receives nothing.
            synchronized(configuration.lock) {
                val mutable = configuration.callback
                mutable?.onLoaded(metadataRepo)
            }
            configuration.cleanUp()
        } catch (throwable: Throwable) {
            synchronized(configuration.lock) {
                val mutable = configuration.callback
                mutable?.onFailed(throwable)
            }
            configuration.cleanUp()
        }
    }
}
