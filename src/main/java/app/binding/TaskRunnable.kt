/*
 * Runs one of many small deferred actions, chosen by kind, against target, so a single Runnable
 * class can stand for all of them. Target must be the type its kind casts to, or run throws
 * ClassCastException. Kinds 0 through 28 each have a branch, and any other kind, negative ones
 * included, falls through to WaitTimerFragment.K1. Most branches are one call or assignment. Kind
 * 4 dispatches lifecycle pause and stop events, kind 14 persists a string deque, and kind 26 fills
 * a set of active endpoints under a backoff.
 */
package app.binding

import android.content.SharedPreferences
import android.util.Log
import androidx.fragment.app.u0_2
import androidx.fragment.app.y_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.w0_2
import app.map.ViewMapper
import app.map.ActionConsumer
import app.map.MapFragment
import app.host2.DrawListenerExecutor
import app.map.MapState
import com.appsflyer.AFLoggerClients as AFLogger
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.messaging.g0_2
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.platform.plugin.service.ForegroundNotificationService
import com.lanviren.taxi.driver.view.faceverification.DriverFaceVerificationActivity
import com.lanviren.taxi.driver.view.faceverification.DriverFaceVerificationWelcomeActivity
import com.lanviren.taxi.driver.view.screenoverlay.DriverScreenOverlayActivity
import app.shared.FilterPredicate
import app.endpoint.Holder
import app.endpoint.EndpointSelector
import app.endpoint.PickBackoff
import app.endpoint.EndpointPickerScheme
import app.device.ConnectivityMonitor
import controller.ReferenceHolder
import app.area.Helper
import app.schedule.RetryScheduler
import app.registry.BubbleState
import app.endpoint.ResultProvider
import app.logging.Logger2
import app.metrics.AttemptTracker
import app.clock.Clock
import app.core4.ListMerger as CollectionUtils
import app.driver.ui.FleetListPresenter
import app.fleet.ComponentErrorHandler
import app.driver.ui.WaitTimerFragment
import app.util.m0
import app.util.u_2
import rx.Preloader
import java.util.ArrayDeque
import java.util.LinkedHashSet
import java.util.Random

/**
 * Both are fixed at construction, so each instance always performs the same action on the same
 * object.
 */
class TaskRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Emits the shared Preloader.INSTANCE object as the event on the subject.
            0 -> (target as MapPresenterBase).markerSubject.onNext(Preloader.INSTANCE)
            1 -> (target as BubbleState).refreshEvents.onNext(Preloader.INSTANCE)
            2 -> {
                val pauseTrackingTask = target as y_2
                // Passes d through S0.e.s, then clears d, so a second run passes null.
                pauseTrackingTask.S0.e.s(pauseTrackingTask.d)
                pauseTrackingTask.d = null
            }
            3 -> {
                val it = (target as u0_2).n.iterator()
                // Nothing happens when n is empty; otherwise the exception that u_2.d builds from
                // the iterator is thrown out of run.
                if (it.hasNext()) throw u_2.d(it)
            }
            4 -> {
                val pauseTrackingRunnable = target as w0_2
                val lifecycleOwner = pauseTrackingRunnable.f
                // ON_PAUSE goes out only when b is 0, and c is set first. ON_STOP then needs a to
                // be 0 and c set, by this run or an earlier one, so stop is never dispatched
                // before pause, and d records that it was.
                if (pauseTrackingRunnable.b == 0) {
                    pauseTrackingRunnable.c = true
                    lifecycleOwner.d(Lifecycle.Event.ON_PAUSE)
                }
                if (pauseTrackingRunnable.a == 0 && pauseTrackingRunnable.c) {
                    lifecycleOwner.d(Lifecycle.Event.ON_STOP)
                    pauseTrackingRunnable.d = true
                }
            }
            // Runs the scheduler's task on the current thread rather than scheduling it again.
            5 -> ((target as RetryScheduler).task as Runnable).run()
            6 -> (target as Helper).update()
            7 -> (target as MapFragment).applyPendingUpdate()
            8 -> (target as MapState).ready = true
            9 -> {
                val stopAndTeardownTask = target as ForegroundNotificationService
                val instance = ForegroundNotificationService.logger
                // The !! throws NullPointerException when the app has no driver component.
                DriverApp.fromContext(stopAndTeardownTask)
                    .driverComponent!!.unregister(stopAndTeardownTask)
            }
            10 -> (target as DriverFaceVerificationActivity).resultState.value = null
            11 -> (target as DriverFaceVerificationWelcomeActivity).resultState.value = null
            12 -> ConnectivityMonitor.refreshState(target as ConnectivityMonitor)
            13 -> AFLogger.a(target as Function1<String, Unit>)
            14 -> {
                val targetVar = target as ty.d_2
                // Holding the deque's lock keeps items from being added or removed while the
                // string is built and written.
                synchronized(targetVar.e as ArrayDeque<*>) {
                    val editor = (targetVar.b as SharedPreferences).edit()
                    val key = targetVar.c as String
                    val builder = StringBuilder()
                    // Every item is followed by the separator, including the last one
                    for (item in targetVar.e as ArrayDeque<String>) {
                        builder.append(item)
                        builder.append(targetVar.d as String)
                    }
                    // Example: items "a" and "b" with separator "," store "a,b,", and an empty
                    // deque stores an empty string. commit writes before returning, while the lock
                    // is still held.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            15 -> {
                val nextPromise = target as g0_2
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: ${nextPromise.a.action} finishing."
                )
                // After the timeout is logged, b is completed with a null result so whatever waits
                // on it can go on.
                nextPromise.b.trySetResult(null)
            }
            16 -> {
                val deviceId = target as ReferenceHolder
                val deviceInfo = deviceId.measuredView
                val is_trusted = deviceId.fallbackView
                // 0 and 8 are View.VISIBLE and View.GONE, so the fallback shows while the measured
                // view has zero width and hides once it has any width.
                is_trusted.visibility = if (deviceInfo.width == 0) 0 else 8
            }
            // Does nothing when the callback is absent.
            17 -> (target as DriverScreenOverlayActivity).getCallbackOptional()
                .ifPresent(ActionConsumer(ViewMapper(3), 2))
            18 -> {
                val fragmentManager = target as d0.c_2
                val completer = fragmentManager.g as g4.i_2<Any?>?
                if (completer != null) {
                    completer.b(null)
                    fragmentManager.g = null
                }
            }
            19 -> (target as d9.f_2).a()
            20 -> {
                val fragmentManagerHelper = target as DrawListenerExecutor
                val pending = fragmentManagerHelper.pendingAction
                // The action runs at most once per setting; it is cleared only after run returns,
                // so if it throws, pendingAction stays set.
                if (pending != null) {
                    pending.run()
                    fragmentManagerHelper.pendingAction = null
                }
            }
            21 -> e.l.a(target as e.l)
            22 -> {
                val viewHolder = target as m0
                // Under x0's lock, z0 is cleared and y0 is taken out of its field before f gets
                // it, so f never receives the same stored y0 twice.
                synchronized(viewHolder.x0) {
                    viewHolder.z0 = null
                    viewHolder.y0?.apply {
                        viewHolder.y0 = null
                        viewHolder.f(this)
                    }
                }
            }
            23 -> (target as e0.d1_2).n()
            24 -> (target as e9.m_2).let { reason ->
                if (!aa.a_2.b(e9.h_2::class.java)) {
                    try {
                        e9.h_2.d(reason)
                    } catch (th: Throwable) {
                        aa.a_2.a(e9.h_2::class.java, th)
                    }
                }
            }
            25 -> {
                val holder = target as com.google.android.gms.common.api.internal.r_2
                // c is cleared before either branch. While the sheet's drag helper reports g()
                // true, holder.c(d) is called; otherwise t(d) runs only when h is 2.
                holder.c = false
                val sheetBehavior = holder.b as SideSheetBehavior<*>
                val viewDragHelper = sheetBehavior.i
                if (viewDragHelper != null && viewDragHelper.g()) {
                    holder.c(holder.d)
                } else if (sheetBehavior.h == 2) {
                    sheetBehavior.t(holder.d)
                }
            }
            26 -> {
                val holder2 = target as Holder
                val targetSet = holder2.activeEndpoints as LinkedHashSet<ResultProvider>
                var z = false

                // Each pass adds at most one endpoint. The loop ends when stopped, at
                // maxActiveEndpoints, while the backoff still has a delay, or when no candidate is
                // left. Example: with a limit of 3, two active endpoints and a zero delay, one
                // endpoint is added and the next check ends the loop at the limit.
                while (true) {
                    if (holder2.stopped || targetSet.size >= (holder2.config as EndpointPickerScheme).maxActiveEndpoints) {
                        break
                    }
                    val milliseconds = (holder2.backoff as PickBackoff).remainingDelayMillis()
                    if (milliseconds == 0L) {
                        // On every pass, candidates in both pools leave out endpoints already
                        // active and those that FilterPredicate rejects.
                        val foundEndpoint: ResultProvider?

                        val availableChannels =
                            LinkedHashSet<ResultProvider>(holder2.endpoints as LinkedHashSet<ResultProvider>)
                        availableChannels.removeAll(targetSet)
                        availableChannels.removeIf(FilterPredicate(holder2, 0))

                        val cachedChannels =
                            LinkedHashSet<ResultProvider>(holder2.cachedEndpoints as LinkedHashSet<ResultProvider>)
                        cachedChannels.removeAll(targetSet)
                        cachedChannels.removeIf(FilterPredicate(holder2, 0))


                        val appWrapper = holder2.selector as EndpointSelector
                        val selectionRng = appWrapper.random as Random

                        val hasAvailable = CollectionUtils.hasElements(availableChannels)
                        val hasCached = CollectionUtils.hasElements(cachedChannels)

                        // Cached endpoints are preferred nine times out of ten
                        foundEndpoint = when {
                            !hasAvailable && !hasCached -> {
                                null
                            }
                            // The draw is taken whenever cached endpoints exist; when no other
                            // endpoints are available, a cached one is chosen whatever the draw.
                            hasCached && (selectionRng.nextFloat() < 0.9 || !hasAvailable) -> {
                                // The cached pick is always the first in insertion order, not a
                                // random one.
                                val cachedEndpoint = cachedChannels.first()
                                val id = cachedEndpoint.text()
                                (appWrapper.logger as Logger2).info("Selected cached endpoint: $id")
                                cachedEndpoint
                            }
                            else -> {
                                // Available endpoints are picked uniformly: nextInt(size) gives an
                                // index, and the iterator is advanced that far because a set has
                                // no indexed access. For size 4 and index 2, the third endpoint is
                                // returned.
                                val idx = selectionRng.nextInt(availableChannels.size)
                                val iter = availableChannels.iterator()
                                repeat(idx) { iter.next() }
                                iter.next()
                            }
                        }
                        // Having no candidate ends the loop without scheduling a retry.
                        val childrenContainer = foundEndpoint ?: break

                        z = true
                        targetSet.add(childrenContainer)

                        val helper = holder2.backoff as PickBackoff
                        // Each pick asks the backoff for its next delay and, if a tracker is set,
                        // records that delay with the current wall-clock time.
                        val trafficType = helper.nextDelayMillis()
                        val holderLocal = helper.tracker as AttemptTracker?
                        if (holderLocal != null) {
                            (helper.clock as Clock).javaClass
                            holderLocal.record(System.currentTimeMillis(), trafficType)
                        }
                    } else {
                        // A negative delay ends the loop without scheduling; a positive one
                        // schedules the next attempt through the RetryScheduler.
                        if (milliseconds > 0) {
                            (holder2.scheduler as RetryScheduler).schedule(milliseconds)
                        }
                        break
                    }
                }

                // Subscribers get a copy of the active set, and only when this run added
                // something.
                if (z) {
                    (holder2.activeUpdates as d60.b_2<Any>).onNext(LinkedHashSet(targetSet))
                }
            }
            27 -> (target as FleetListPresenter).close()
            28 -> (target as ComponentErrorHandler).handleError()
            else -> (target as WaitTimerFragment).K1()
        }
    }
}
