/*
 * Bundles one deferred action into a Runnable: an integer kind picks which branch run() takes, and
 * the untyped target and argument are cast to whatever that branch needs. The branches cover
 * captcha callbacks, WorkManager cancellation, camera session bookkeeping, coroutine resumption,
 * view margin and bottom-bar updates, fragment strict-mode failures and forwarding events to
 * controllers. No state is shared between branches; each one works only on the two objects it was
 * given. Because dispatch is by number, creator and branch must agree on the types, or a cast
 * fails at run time.
 */
package app.task2

import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.os.strictmode.Violation
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.work.WorkInfo
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import app.booking3.OfferBooking
import app.comm.ConnectionDispatcher
import app.core.NavigationController
import app.core2.PermissionKind
import app.dialog4.HashedText
import app.events.DocumentEvent
import event.Event
import app.events.PhoneEvent
import app.screen3.ActionScreen
import app.ui.items.ItemModel
import app.ui.screen.ScreenConfig
import bottombar.BottomBarToggle
import bottombar.ConsentAcceptCallback
import com.movi.taxi.partner.R
import com.lanviren.taxi.design.customviews.bottombar.layout.ProgressBottomBarLayout
import com.lanviren.taxi.driver.view.DriverDriveMeHomeActivity
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity
import controller.BaseController
import java.util.UUID
import java.util.function.Consumer
import kotlin.collections.b0_2
import kotlin.collections.g0_2
import app.bottombar.BottomBarAttacher
import app.map3.MapLayer
import captcha.CallbackHolder
import captcha.SessionData
import captcha.SessionRequest
import camera.control.CaptureSession
import camera.control.ResultListener
import camera.control.SessionCallback
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import callbacks.VisibilityCallback

/**
 * target and argument are fixed at construction, so running the same instance twice repeats the
 * same action on the same objects; a mismatch between kind and the stored types throws
 * ClassCastException at the first cast in that branch.
 */
class DispatchTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Runnable {

    override fun run() {
        // Twenty numbered kinds (0 to 19) have their own branches, and any other value, including
        // negatives, falls through to the ActionScreen branch; every branch but 18 ends with an
        // explicit return.
        when (kind) {
            0 -> {
                val callbackHelper = target as CallbackHolder
                val response = argument as SessionData
                // The session data is wrapped with a null second field before delivery; kind 1
                // instead reports a plain string through onSuccess.
                callbackHelper.callback.deliver(SessionRequest(response, null))
                return
            }

            1 -> {
                val callbackHelper = target as CallbackHolder
                val response = argument as String
                callbackHelper.callback.onSuccess(response)
                return
            }

            2 -> {
                val workManager = target as WorkManagerImpl
                val workIds = arrayOfNulls<String>(1)
                val workId = (argument as UUID).toString()
                workIds[0] = workId
                val workDatabase: WorkDatabase = workManager.workDatabase
                val workSpecDao = workDatabase.workSpecDao()
                val dependencyDao = workDatabase.dependencyDao()
                val id = b0_2.k(*workIds)
                // Marks the work and every work depending on it as cancelled unless already finished
                while (!id.isEmpty()) {
                    val value = g0_2.s(id) as String
                    val workSpec = workSpecDao.getState(value)
                    // Only SUCCEEDED and FAILED are treated as final here, so a row already
                    // CANCELLED is simply written as CANCELLED again.
                    if (workSpec != WorkInfo.State.SUCCEEDED && workSpec != WorkInfo.State.FAILED) {
                        workSpecDao.setState(WorkInfo.State.CANCELLED, value)
                    }
                    id.addAll(dependencyDao.getDependentWorkIds(value))
                }
                // The database pass covers the whole dependency chain, but the processor and each
                // scheduler below receive only the original id, never the dependents.
                val processor = workManager.processor
                // The processor records the id as cancelled and interrupts its worker under its lock.
                processor.stopAndCancelWork(workId)
                for (it2 in workManager.schedulers as List<Scheduler>) {
                    it2.cancel(workId)
                }
                return
            }

            3 -> {
                val data = target as String
                val message = argument as String
                u9.f_2.e
                u9.a_2.j(data, message, FloatArray(0))
                return
            }

            4 -> {
                val dataList = target as MapLayer
                val callbackF = argument as Runnable
                val fallback = dataList.locationClient
                // The third argument is passed as null, and the map layer's own fallbackAction
                // comes last.
                fallback.submit(PermissionKind.LOCATION, callbackF, null, dataList.fallbackAction)
                return
            }

            5 -> {
                val fn = target as ConnectionDispatcher
                val socketStream = argument as Consumer<Any?>
                val fallback2 = fn.executor
                // The consumer receives the dispatcher's executor itself, not a task run on it.
                socketStream.accept(fallback2)
                return
            }

            6 -> {
                val value = target as DriverDriveMeHomeActivity
                val msg = argument as ScreenConfig?
                value.screenStateHolder.value = msg
                return
            }

            7 -> {
                val statusBarHeight = target as View
                val appBar = argument as DriverScheduledJobsActivity
                val el = statusBarHeight.layoutParams
                // Params that are not MarginLayoutParams leave marginParams null, and then the
                // branch changes nothing.
                val marginParams = if (el is ViewGroup.MarginLayoutParams) {
                    (el as ViewGroup.MarginLayoutParams)
                }
                else {
                    null
                }
                var h: Int
                if (marginParams != null) {
                    val int2 = marginParams.leftMargin
                    val it3 = appBar.findViewById<View>(R.id.collapsing_toolbar)
                    if (it3 != null) {
                        // Example: a collapsing toolbar 168 px tall gives margins (left, 168,
                        // right, bottom); without that view the top margin becomes 0.
                        h = it3.height
                    }
                    else {
                        h = 0
                    }
                    val rootWindowInsets2 = marginParams.rightMargin
                    val int3 = marginParams.bottomMargin
                    marginParams.setMargins(int2, h, rootWindowInsets2, int3)
                    // Without requestLayout the new top margin would only take effect on the next
                    // layout pass.
                    statusBarHeight.requestLayout()
                }
                return
            }

            8 -> {
                val cameraControl = target as CaptureSession
                val completer = argument as Completer<Any?>
                val sessionId = cameraControl.updateSessionConfig()
                // The id returned by updateSessionConfig goes into this call along with the
                // session, and the completer is handed on, not completed here.
                j0.h_2.e(true, l7.b0_2.j(cw.b_2(cameraControl, sessionId, 2)), completer, we.b_2.h())
                return
            }

            9 -> {
                val it4 = target as CaptureSession
                val it5 = argument as g0.j_2
                val callbacks = it4.callbackRegistry
                (callbacks.callbacks as HashSet<Any?>).remove(it5)
                (callbacks.executors as ArrayMap<Any?, Any?>).remove(it5)
                return
            }

            10 -> {
                val obj = target as SessionCallback
                val result = argument as TotalCaptureResult
                val capturingFromRecheck = HashSet<ResultListener>()
                val list = obj.listeners
                for (captureListener in list) {
                    // Example: of three listeners, if only the second returns true, only the
                    // second is removed.
                    if (captureListener.onCaptureResult(result)) {
                        capturingFromRecheck.add(captureListener)
                    }
                }
                if (!capturingFromRecheck.isEmpty()) {
                    // Removal waits until the loop ends so the list is not changed while it is
                    // iterated.
                    list.removeAll(capturingFromRecheck)
                }
                return
            }

            11 -> {
                val str = target as x.r_2
                val useCaseKey = argument as String
                str.t("Use case " + useCaseKey + " INACTIVE", null)
                val attachInfo = str.a.c as LinkedHashMap<String, g0.z1_2>
                // An unknown key changes no entry, but the log call before and str.K() after still
                // run.
                if (attachInfo.containsKey(useCaseKey)) {
                    val cursor = attachInfo[useCaseKey]!!
                    cursor.f = false
                    if (!cursor.e) {
                        // The entry stays in the map while its e field is true.
                        attachInfo.remove(useCaseKey)
                    }
                }
                str.K()
                return
            }

            12 -> {
                val stateChangeCallback = target as g0.q1_2
                val stateEvent = argument as g0.s1_2
                stateChangeCallback.a(stateEvent)
                return
            }

            13 -> {
                val surface = target as Surface
                val surfaceTexture = argument as SurfaceTexture
                surface.release()
                surfaceTexture.release()
                return
            }

            14 -> {
                val settleAllDeferredResults = target as x.r_2
                val repositoryCallback = argument as Completer<Any?>
                val finalPayload = settleAllDeferredResults.z0 != null
                if (finalPayload) {
                    val cloned = x.r_2.w(settleAllDeferredResults.z0)
                    repositoryCallback.set(settleAllDeferredResults.a.m(cloned))
                }
                else {
                    // This branch always completes with Boolean false, because finalPayload is
                    // false here.
                    repositoryCallback.set(finalPayload)
                }
                return
            }

            15 -> {
                val value = target as kotlinx.coroutines.CancellableContinuation<Unit>
                val payload = argument as kotlinx.coroutines.android.HandlerDispatcher
                // resumeUndispatched resumes the continuation with Unit on the current thread
                // instead of posting it to the handler again.
                with(value) { payload.resumeUndispatched(Unit) }
                return
            }

            16 -> {
                val baseController = target as BaseController
                val dataClickEvent = argument as Event
                // The event goes straight to the controller's flow; nothing is filtered here.
                baseController.flow.handleMessage(dataClickEvent)
                return
            }

            17 -> {
                val navigationController = target as NavigationController
                val pointState = argument as OfferBooking
                // The booking is shown with the flag set to true.
                navigationController.show(pointState, true)
                return
            }

            18 -> {
                val msg = target as String
                val call = argument as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ${msg}", call)
                // Throwing the violation after logging it makes this task end the process's
                // current call stack by design of PENALTY_DEATH.
                throw call
            }

            19 -> {
                val manager = target as BottomBarToggle
                val message = argument as HashedText
                val description = message.text
                // The hash is forced non-null only when a bar is shown, so a message with null
                // text is dismissed even when its hash is null.
                val mapOfImages: Int? = message.hash
                val targetName = manager.manager
                // A null text only dismisses the action stack, and no bar is built.
                if (description == null) {
                    targetName.actionStack.dismiss()
                }
                else {
                    // When the text is non-null, hash must also be non-null, or the !! throws
                    // NullPointerException.
                    val bar4 = VisibilityCallback(manager, mapOfImages!!, 4)
                    // Inflating with attachToRoot false keeps the view out of the coordinator
                    // layout; the attacher decides where it goes.
                    val labandaView = (LayoutInflater.from(targetName.coordinatorLayout.getContext()).inflate(R.layout.progress_bottom_bar_layout, targetName.coordinatorLayout, false) as ProgressBottomBarLayout).apply {
                        setText(description)
                    }
                    val bottomBarManager = BottomBarAttacher(targetName.coordinatorLayout, labandaView, true).apply {
                        val sosButton = targetName.coordinatorLayout.findViewById<View>(R.id.sos_button)
                        if (sosButton != null && sosButton.layoutParams is CoordinatorLayout.LayoutParams) {
                            // The bar is anchored through the SOS button's layout params only when
                            // they are CoordinatorLayout.LayoutParams.
                            attach(sosButton.layoutParams as CoordinatorLayout.LayoutParams, null)
                        }
                        else {
                            // No SOS button to anchor to: host the bar in a full-size container
                            val container = FrameLayout(targetName.coordinatorLayout.getContext())
                            container.id = View.generateViewId()
                            // The -1, -1 values are MATCH_PARENT for width and height.
                            attach(CoordinatorLayout.LayoutParams(-1, -1), container)
                        }
                    }
                    val parameters = targetName.actionStack
                    val helpScreenData = ConsentAcceptCallback(bar4, 0)
                    // Both callbacks wrap the same VisibilityCallback and differ only in the mode
                    // value, 0 or 1.
                    parameters.addAction(bottomBarManager, helpScreenData, ConsentAcceptCallback(bar4, 1))
                }
                return
            }

            else -> {
                (target as ActionScreen).helpSource.onNext(PhoneEvent(DocumentEvent.CHANGE_EXPIRATION_DATE, (argument as ItemModel).id))
                // Any kind not listed above lands here, so an unexpected number emits a
                // CHANGE_EXPIRATION_DATE event for the item's id instead of failing.
                return
            }
        }
    }
}
