/*
 * Packs many small deferred actions into one Runnable: run switches on the kind number, casts
 * target to the type that branch expects and acts on it. The branches cover presenter state posts,
 * result delivery, the camera open and close sequence, capture batching, stream and sync
 * scheduling, a step-by-step permission flow and several event relays. The runnable keeps no state
 * of its own, and every effect lands in fields of the target. The caller must therefore pair each
 * kind with a target of the matching type, or the cast throws ClassCastException when run
 * executes.
 */
package app.tasks2

import android.content.Context
import android.hardware.camera2.CameraDevice
import android.view.View

import androidx.lifecycle.g1_2
import androidx.lifecycle.l1_2
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.f_2
import com.stripe.android.stripecardscan.cardscan.CardScanActivity

import app.actions.CameraCallback
import app.dialog4.TextValuePresenter as ButtonModel
import app.dialog4.AnimatedDialogHost as ButtonPresenter
import app.dialog4.MessageBarInfo as ButtonState
import camera.view.CameraAdapter
import camera.view.BaseCameraObserver as CameraSource
import app.camera2.CameraController
import app.camera2.CameraStateCallback
import app.camera2.CameraStates
import app.camera2.CaptureBatcher
import app.camera2.CaptureSession
import app.cardscan.CardScanAction
import checks.Checks
import app.coroutines.CoroutineLaunchers as CoroutineLauncher
import app.dialogs.DialogController
import kotlinx.coroutines.Dispatchers as SchedulerPool
import subjects.Dispatcher as EventSubject
import kotlin.jvm.functions.Function0 as Action
import app.futures.RequestUtils
import kotlin.Lazy as LazyValue
import app.driver.ui4.OfferActivity as ListFragment
import app.offers.JobHeaderBinder as ListViewHolder
import app.binding4.MenuBinder as ActionModel
import app.binding4.SwitchBinder as ClickModel
import app.models.PanelModel
import app.binding4.BoundValue as StateStore
import app.overlay.OverlayScreen
import app.overlays.Overlay
import analytics3.RemoteConfigPlugin as Poller
import app.presenter.PresenterRef
import app.refresh.RefreshController
import app.requests.RequestHolder
import app.results.ResultDelivery
import app.results.ResultMapper
import app.review.ReviewPresenter
import app.scanning.CardScanJob
import app.screen.ScreenRef
import androidx.recyclerview.widget.LinearSmoothScroller as PositionScroller
import rx.Preloader as Signal
import app.sinks.ResultSink
import app.subscriptions.StreamSubscription
import app.sync.ConnectionWatcher
import app.sync.SyncJob
import app.sync.SyncScheduler
import app.sync.SyncTask
import app.sync.SyncTrigger
import app.syncstate.SubscriptionState
import app.dialog3.ActionDialogPresenter as TimerController
import app.startup.RequestPermissionsStep as TutorialFlow
import app.tutorial.TutorialPage
import app.startup.InitializeAppStep as TutorialView
import app.camera.DispatcherStatus as ViewFinderOverlay
import app.widgets.ViewRefresher
import app.comm.ClientConnectionManager as ViewUpdater

import java.util.LinkedHashSet

/** Runs one of several deferred actions on [target], selected by [kind]. */
class TaskRunnable(val target: Any, val kind: Int) :
    Runnable {

    /**
     * The kind is fixed at construction, so running the same instance twice repeats the same
     * branch on the same target.
     */
    override fun run() {
        // Only kind 11 assigns and reads z.
        var z: Boolean
        when (kind) {
            0 -> {
                // Kinds 0 and 6 both post null on a stateChannel. They reach it through a
                // PresenterRef or ScreenRef wrapper whose target is cast a second time.
                val holder = ((target as PresenterRef).target as ScreenPresenterHolder)
                holder.stateChannel.post(null)
            }
            1 -> {
                val delivery = target as ResultDelivery
                // The payload passes through ResultMapper.map first, so the callback receives the
                // mapped value, not the raw payload.
                delivery.callback.deliver(ResultMapper.map(delivery.payload))
            }
            2 -> {
                val controller = target as RefreshController
                // invalidated is set to true before refresh is called, so the flag is already set
                // when refresh runs.
                controller.invalidated = true
                controller.refresh()
            }
            3 -> {
                val activity = target as CardScanActivity
                (activity.R0.value as ViewFinderOverlay).setViewFinderRect(
                    f_2.b(activity.P0.value as View)
                )
                val adapter = activity.A() as CameraAdapter
                activity.a.a(adapter)
                // bindCount goes up and lifecycleOwner is set only after the adapter has been
                // handed on.
                adapter.bindCount++
                adapter.lifecycleOwner = activity
                val firstSource: CameraSource = activity.A()
                val firstAction = CardScanAction(activity, 1)
                val firstAdapter = firstSource as CameraAdapter
                val callback = CameraCallback(firstAction, 18)
                // Runs at once if the camera is ready, otherwise queues until it is.
                synchronized(firstAdapter) {
                    val camera = firstAdapter.camera
                    if (camera != null) {
                        callback.invoke(camera)
                    } else {
                        // The queue holds a new CameraCallback that wraps callback under code 17,
                        // not callback itself. It is added under the same lock that guards the
                        // camera check, so the null test and the enqueue happen as one step.
                        firstAdapter.pendingTasks.add(CameraCallback(callback, 17))
                    }
                }
                val secondSource: CameraSource = activity.A()
                val secondAction = CardScanAction(activity, 2)
                val secondAdapter = secondSource as CameraAdapter
                // The second action goes through the static runWithCamera instead of the inline
                // lock-and-check used for the first.
                CameraAdapter.runWithCamera(secondAdapter, CameraCallback(19, secondAction, secondAdapter))
                // The CardScanJob is launched on the Default dispatcher only after both camera
                // actions have been run or queued.
                CoroutineLauncher.launch(
                    g1_2.f(activity),
                    SchedulerPool.Default,
                    null,
                    CardScanJob(activity, null, 3),
                    2
                )
            }
            4 -> {
                (target as ViewUpdater).connect()
            }
            5 -> {
                (target as ViewRefresher).refresh()
            }
            6 -> {
                ((target as ScreenRef).target as ReviewPresenter).stateChannel.post(null)
            }
            7 -> {
                (((target as ListFragment).controller as LazyValue<*>).value as DialogController).dismiss()
            }
            8 -> {
                val holder = target as ListViewHolder
                val layoutManager = holder.list.layoutManager
                // The layout manager must be a LinearLayoutManager or the cast throws. A null
                // layout manager also fails here.
                val manager: androidx.recyclerview.widget.RecyclerView.LayoutManager = layoutManager as LinearLayoutManager
                val context: Context = holder.itemView.context
                val scroller: PositionScroller = com.google.android.material.datepicker.x_2(context, 2)
                // scrollTarget is read when the task runs, so the scroll follows the holder's
                // state at execution time, not at the time it was posted.
                scroller.targetPosition = holder.scrollTarget()
                manager.startSmoothScroll(scroller)
            }
            9 -> {
                val camera = target as CameraController
                // Both flags are cleared before the state check, so every branch below leaves the
                // controller with no configuration or close pending.
                camera.configInProgress = false
                camera.closeRequested = false
                camera.log("OpenCameraConfigAndClose is done, state: " + CameraStates.nameOf(camera.state), null)
                val stateIndex = CameraStates.ordinalOf(camera.state)
                // State ordinals 1 and 4 lead to finishClose. Ordinal 6 splits on errorCode. Any
                // other state is only logged. Example: ordinal 6 with errorCode 0 calls
                // reopen(false), while a non-zero code logs its name and calls the error handler.
                if (stateIndex != 1 && stateIndex != 4) {
                    if (stateIndex != 6) {
                        camera.log(
                            "OpenCameraConfigAndClose finished while in state: " + CameraStates.nameOf(camera.state),
                            null
                        )
                    } else {
                        val errorCode = camera.errorCode
                        if (errorCode != 0) {
                            camera.log("OpenCameraConfigAndClose in error: " + CameraController.errorName(errorCode), null)
                            camera.errorHandler.handle()
                        } else {
                            camera.reopen(false)
                        }
                    }
                } else {
                    // Asserts that openSessions is empty before finishClose runs.
                    Checks.checkState(null, camera.openSessions.isEmpty())
                    camera.finishClose()
                }
            }
            10 -> {
                (target as CameraDevice).close()
            }
            11 -> {
                val holder = target as l1_2
                // Nothing happens when holder.b is true. Otherwise the controller state must be 7
                // or 6, and shouldRelease then chooses between release(true) and reopen(true).
                if (!holder.b) {
                    z = if ((holder.d as CameraStateCallback).controller.state == 7) {
                        true
                    } else {
                        (holder.d as CameraStateCallback).controller.state == 6
                    }
                    Checks.checkState(null, z)
                    if ((holder.d as CameraStateCallback).shouldRelease()) {
                        (holder.d as CameraStateCallback).controller.release(true)
                    } else {
                        (holder.d as CameraStateCallback).controller.reopen(true)
                    }
                }
            }
            12 -> {
                val holder = target as CaptureBatcher
                // The lock is held across dispatch and clear, so code that synchronizes on the
                // same lock never sees a batch that has been dispatched but not yet cleared.
                synchronized(holder.lock) {
                    if (!holder.pending.isEmpty()) {
                        try {
                            holder.dispatch(holder.pending)
                        } finally {
                            // Clearing in finally empties pending even when dispatch throws, so a
                            // failing batch is dropped, not retried. The isEmpty check above skips
                            // dispatch for an empty batch.
                            holder.pending.clear()
                        }
                    }
                }
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                for (session in target as LinkedHashSet<CaptureSession>) {
                    // Each session is passed itself as the argument. A LinkedHashSet is iterated
                    // in insertion order.
                    session.notifyClosed(session)
                }
            }
            14 -> {
                (target as ResultSink).complete(null)
            }
            15 -> {
                RequestUtils.release((target as RequestHolder).request)
            }
            16 -> {
                (target as Action<*>).invoke()
            }
            17 -> {
                (target as Poller).scheduleFetch()
            }
            18 -> {
                val screen = (target as ScreenRef).target as OverlayScreen
                // The screen is hidden first, then the panel is disabled and its content set to
                // null.
                screen.state.visible.set(java.lang.Boolean.FALSE)
                val panel: PanelModel = screen.panel
                panel.setEnabled(false)
                panel.setContent(null)
            }
            19 -> {
                val watcher = target as ConnectionWatcher
                val subscription: StreamSubscription? = watcher.subscription
                if (subscription != null) {
                    val state = subscription.state as SubscriptionState
                    // Only a subscription that is neither cancelled nor completed is resumed.
                    if (!state.cancelled && !state.completed) {
                        subscription.resume()
                    }
                }
                // pendingTask is set to null whether the subscription was missing, resumed or
                // skipped.
                watcher.pendingTask = null
            }
            20 -> {
                (target as SyncJob).start()
            }
            21 -> {
                val scheduler: SyncScheduler = (target as SyncTrigger).scheduler
                // The sync does not run inline. A SyncTask with code 11 is posted to the
                // scheduler's executor.
                scheduler.executor.post(SyncTask(scheduler, 11))
            }
            22 -> {
                val page = target as TutorialPage
                val overlay: Overlay? = page.overlay
                // page.finish runs only when an overlay was present. With a null overlay the
                // branch does nothing.
                if (overlay != null) {
                    if (overlay != null) {
                        overlay.dismiss()
                        page.overlay = null
                    }
                    page.finish()
                }
            }
            23 -> {
                (target as TutorialView).host.refresh()
            }
            24 -> {
                val flow = target as TutorialFlow
                // The index is incremented before the comparison. Example: with 3 required
                // permissions, index 1 becomes 2 and requestNextPermission runs. On the next run,
                // index 2 becomes 3, which reaches the size, and complete runs.
                if (++flow.permissionIndex >= flow.permissionSource.host.requiredPermissions.size) {
                    flow.complete()
                } else {
                    flow.requestNextPermission()
                }
            }
            25 -> {
                (target as ButtonPresenter).clicks.onNext(Signal.INSTANCE)
            }
            26 -> {
                (target as TimerController).dismissDialog()
            }
            27 -> {
                (target as ActionModel).relay.onNext(Signal.INSTANCE)
            }
            28 -> {
                ((target as ClickModel).relayValue as EventSubject<Any>).onNext(Signal.INSTANCE)
            }
            else -> {
                // Kinds 25, 27 and 28 push the Signal.INSTANCE singleton as a bare event. This
                // fallback instead rebuilds the stored state.
                val store: StateStore = (target as ButtonModel).valueEmitter
                val current = store.value as ButtonState?
                if (current != null) {
                    val counter = current.type
                    val enabled = current.success
                    // The new state keeps the current type and success but passes null as the
                    // first argument and 0L as the last. A null current state is left untouched.
                    store.update(ButtonState(null, counter, enabled, 0L))
                }
            }
        }
    }
}
