/*
 * Runs one of several deferred jobs, picked by an integer type code, on three untyped inputs. The
 * jobs are: reporting a blocked insecure captcha resource, starting emoji font metadata loading,
 * registering a camera capture callback, starting focus and metering, forwarding a
 * surface-prepared event, building and showing a dialog, or showing or hiding a message bottom
 * bar. Each branch casts first, second and third to the types it needs, so the creator must pair
 * every code with matching arguments or the cast throws at run time. The branches share no state
 * with each other. Each one only changes the objects it was handed.
 */
package app.task2

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.os.Handler
import android.util.ArrayMap
import android.util.Rational
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import com.google.firebase.messaging.u_2
import com.movi.taxi.partner.R
import com.lanviren.taxi.design.customviews.bottombar.layout.MessageBottomBarLayout
import com.stripe.hcaptcha.webview.HCaptchaWebView

import app.shell.ComponentContainer
import app.map.AppInitializer
import app.map.ActionConsumer
import app.location.LocationBuffer
import app.dialog3.ActionDialogPresenter
import app.dialog3.BottomActionDialog
import app.dialog3.DismissListener
import app.dialog3.SelectionDialog
import app.dialog3.ShowListener
import app.dialog3.ViewClickDispatcher
import app.dialog4.DialogRequestHost
import app.dialog4.MessageBarInfo
import app.dialog4.TextValuePresenter
import app.binding4.ProgressBinder
import app.ui.widgets.AvatarView
import app.ui.widgets.TextFieldView
import app.ui.model.ButtonSpec
import app.ui4.ClickGuard
import app.theme.ColorsHolder
import app.tasks2.TaskRunnable
import library.throttle.SwitchConsumer
import bottombar.BottomBarController
import bottombar.ConsentDeclineCallback
import app.bottombar.BottomBarAttacher
import g0.i0_2.OptionPriority as ConfigPriority
import g0.a1_2 as MutableOptions
import g0.e1_2 as OptionsSnapshot
import g0.j_2 as UseCaseKey
import camera.control.CaptureSession
import camera.control.FocusResultListener
import camera.control.FocusTimeoutTask
import camera.control.FocusTriggerCallback
import camera.control.LoadedState
import camera.focus.FocusMeteringRequest
import h0.d_2 as MetadataLoadCallback
import camera.options.CaptureOptions
import camera.session.StateCallbackWrapper
import captcha.CaptchaWebViewClient
import captcha.SessionData
import captcha.WebViewHelper
import captcha.SessionRequest
import dialogs.DialogState
import dialogs.FullscreenDialogInfo
import dialogs.MessageDialogInfo
import dialogs.ReasonWithSource
import dialogs.SimpleDialogInfo
import dialogs.ToolbarDialogInfo
import app.actions.ActionItem
import emoji.EmojiConfigFactory
import emoji.loader.FontMetadataLoader
import emoji.loader.LoaderCallbackWrapper
import u5.h_2 as MetadataLoader
import errors.UnexpectedStateException
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as FutureCompleter
import inputtype.InputTypes
import text.TextStyles
import app.util.ViewUtils
import callbacks.VisibilityCallback
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Runnable that performs one of several deferred tasks, chosen by [taskType],
 * on the three values it was created with.
 */
class AsyncTaskRunner(val first: Any?, val second: Any?, val third: Any?, val taskType: Int) : Runnable {

    /**
     * Dispatches on taskType. Codes 0 through 5 each have a branch, and every other value,
     * negatives included, falls to the bottom bar branch, so an unknown code still casts its
     * inputs as bar arguments.
     */
    override fun run() {
        when (taskType) {
            // Code 0 expects a WebViewHelper, a CaptchaWebViewClient and the Uri that was
            // requested.
            0 -> {
                val container = first as WebViewHelper
                val client = second as CaptchaWebViewClient
                val uri = third as Uri

                val hCaptchaWeb: WebView = container.webView as HCaptchaWebView
                // Both named JavaScript interfaces are removed from the web view before the
                // failure is reported, so scripts loaded after this point can no longer reach the
                // app through them.
                hCaptchaWeb.removeJavascriptInterface("JSInterface")
                hCaptchaWeb.removeJavascriptInterface("JSDI")
                // The failure carries the insecure HTTP request error code and a message that
                // embeds the requested URI.
                client.callbacks.onFailure.invoke(
                    SessionRequest(
                        SessionData.INSECURE_HTTP_REQUEST_ERROR,
                        "Insecure resource $uri requested"
                    )
                )
            }
            // Code 1 expects an AppInitializer, a MetadataLoadCallback and the ThreadPoolExecutor
            // the loading should run on.
            1 -> {
                val initializer = first as AppInitializer
                val callback = second as MetadataLoadCallback
                val executor = third as ThreadPoolExecutor

                try {
                    // A null config from the factory is turned into an exception so it reaches the
                    // same catch block as any load error, and the caller learns of it through
                    // onFailed.
                    val defaultEmojiConfig = EmojiConfigFactory.create(initializer.context) ?: throw RuntimeException(
                        "EmojiCompat font provider not available on this device."
                    )
                    // The loader must be a FontMetadataLoader. Any other loader type throws
                    // ClassCastException, which the catch below also routes to onFailed.
                    val fontLoader = (defaultEmojiConfig.metadataLoader as MetadataLoader) as FontMetadataLoader
                    // The executor is set while holding the loader's own lock, so code that reads
                    // it under that lock sees the new value.
                    synchronized(fontLoader.lock) {
                        fontLoader.executor = executor
                    }
                    (defaultEmojiConfig.metadataLoader as MetadataLoader).b(LoaderCallbackWrapper(callback, executor))
                } catch (t: Throwable) {
                    // On any failure the executor passed in is shut down because nothing will run
                    // on it. On success it stays alive for the loader and the wrapped callback.
                    callback.onFailed(t)
                    executor.shutdown()
                }
            }
            // Code 2 adds the callback to the session's registry together with the executor it is
            // to be called on. The set keeps each key once and the map keeps the latest executor
            // for a key, so registering the same key again only replaces its executor.
            2 -> {
                val session = first as CaptureSession
                val executor = second as Executor
                val callback = third as UseCaseKey

                val registry = session.callbackRegistry
                (registry.callbacks as HashSet<UseCaseKey>).add(callback)
                (registry.executors as ArrayMap<UseCaseKey, Executor>).put(callback, executor)
            }
            // Code 3 starts focus and metering for the request. The completer either fails here or
            // is stored on state for the listener and the scheduled tasks to finish.
            3 -> {
                val state = first as LoadedState
                val completer = second as FutureCompleter<Any?>
                val request = third as FocusMeteringRequest

                // An inactive camera is rejected at once and no focus state is touched.
                if (!state.isActive) {
                    completer.setException(u_2("Camera is not active."))
                } else {
                    // The full active sensor array serves as the crop region. When no preview
                    // aspect ratio is known, the array's own ratio is used: a 4000x3000 array
                    // gives Rational(4000, 3000).
                    val cropRegion = state.cameraControl.cropControl.cropProvider.activeArraySize()
                    val rational = (state.previewAspectRatio ?: run {
                        val region = state.cameraControl.cropControl.cropProvider.activeArraySize()
                        Rational(region.width(), region.height())
                    })
                    // Each list is built from the request's points for AF, AE or AWB and is
                    // bounded by the camera's maximum region count for that kind. That count is 0
                    // when the characteristics key is absent.
                    val afRegions = state.meteringRectangles(
                        request.afPoints,
                        state.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) ?: 0,
                        rational,
                        cropRegion,
                        1
                    )
                    val aeRegions = state.meteringRectangles(
                        request.aePoints,
                        state.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) ?: 0,
                        rational,
                        cropRegion,
                        2
                    )
                    val awbRegions = state.meteringRectangles(
                        request.awbPoints,
                        state.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) ?: 0,
                        rational,
                        cropRegion,
                        4
                    )

                    // When all three lists are empty, none of the points can be used, for example
                    // on a camera reporting 0 for every max-regions key. The request is rejected
                    // and the running operation is left as it was.
                    if (afRegions.isEmpty() && aeRegions.isEmpty() && awbRegions.isEmpty()) {
                        completer.setException(IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."))
                    } else {
                        // The earlier result listener is unhooked before the state is rebuilt for
                        // the new operation.
                        val captureSession = state.cameraControl
                        (captureSession.captureListener.listeners as HashSet<Any?>).remove(state.sessionListener)

                        // Only one operation is pending at a time. A still-open earlier completer
                        // fails with a cancellation message before the new one takes its place.
                        val previousCompleter = state.completer
                        if (previousCompleter != null) {
                            previousCompleter.setException(u_2("Cancelled by another startFocusAndMetering()"))
                            state.completer = null
                        }
                        (state.cameraControl.captureListener.listeners as HashSet<Any?>).remove(null)

                        // Any auto-cancel scheduled by the earlier operation is stopped and
                        // cleared.
                        val autoCancelTask = state.autoCancelFuture
                        if (autoCancelTask != null) {
                            autoCancelTask.cancel(true)
                            state.autoCancelFuture = null
                        }

                        // From here on, state.completer is the new caller's completer.
                        state.completer = completer

                        // An empty list yields an empty array. The size of the AF array decides
                        // below whether an AF trigger is sent.
                        val afArray = afRegions.toArray(LoadedState.EMPTY_RECTANGLES)
                        val aeArray = aeRegions.toArray(LoadedState.EMPTY_RECTANGLES)
                        val awbArray = awbRegions.toArray(LoadedState.EMPTY_RECTANGLES)
                        val scheduler = state.executor

                        (captureSession.captureListener.listeners as HashSet<Any?>).remove(state.sessionListener)
                        val autoCancelTask1 = state.autoCancelFuture
                        if (autoCancelTask1 != null) {
                            autoCancelTask1.cancel(true)
                            state.autoCancelFuture = null
                        }
                        // The earlier 5-second timeout is cancelled, so only the timeout scheduled
                        // below can fire.
                        val timeoutTask = state.timeoutFuture
                        if (timeoutTask != null) {
                            timeoutTask.cancel(true)
                            state.timeoutFuture = null
                        }
                        state.afRects = afArray
                        state.aeRects = aeArray
                        state.awbRects = awbArray

                        // Holds what updateSessionConfig returns in either branch. It is handed to
                        // the new result listener.
                        var focusMeteringLong: Long = 0

                        // With AF regions, focus is marked incomplete and a one-off trigger
                        // request is sent. Without them, focus counts as done at once and only the
                        // AE and AWB regions apply.
                        if (afArray.size > 0) {
                            state.afTriggered = true
                            state.focusCompleted = false
                            focusMeteringLong = captureSession.updateSessionConfig()
                            // The trigger is submitted only while the camera is still active.
                            // Otherwise the flags are set but no request goes out.
                            if (state.isActive) {
                                val captureBuilder = LocationBuffer()
                                captureBuilder.mode = state.template
                                captureBuilder.started = true

                                // Triggers auto focus while keeping the supported auto exposure mode.
                                val options = MutableOptions.f()
                                options.insertOption(
                                    CaptureOptions.keyOption(CaptureRequest.CONTROL_AF_TRIGGER),
                                    CameraMetadata.CONTROL_AF_TRIGGER_START
                                )
                                options.n(
                                    CaptureOptions.keyOption(CaptureRequest.CONTROL_AE_MODE),
                                    ConfigPriority.HIGH_PRIORITY_REQUIRED,
                                    CaptureSession.supportedAeMode(state.cameraControl.characteristics, 1)
                                )

                                captureBuilder.applyCaptureSettings(CaptureOptions(OptionsSnapshot.a(options), 26))
                                // The callback is added before build so the built request includes
                                // it. The request is then submitted as a one-item list.
                                captureBuilder.addPending(FocusTriggerCallback())

                                state.cameraControl.submitCaptureRequests(Collections.singletonList(captureBuilder.build()))
                            }
                        } else {
                            state.afTriggered = false
                            state.focusCompleted = true
                            focusMeteringLong = captureSession.updateSessionConfig()
                        }
                        // afState is reset to 0 for the new operation before the listener is
                        // installed.
                        state.afState = 0

                        // True only when supportedAfMode(1) returns 1 itself. The flag goes to the
                        // listener along with the state and the updateSessionConfig value.
                        val isAfAutoMode = captureSession.supportedAfMode(1) == 1

                        // The listener is stored on state before it is added, so the next call can
                        // find and remove it.
                        state.sessionListener = FocusResultListener(state, isAfAutoMode, focusMeteringLong)
                        captureSession.addCaptureResultListener(state.sessionListener)

                        // The id is incremented before use, so each operation gets a new value.
                        // Starting from 0, the first call's tasks carry 1 and the second call's
                        // carry 2. Both tasks below share the id.
                        val timeoutId = ++state.focusTimeoutId
                        val timeoutRunnable = FocusTimeoutTask(state, timeoutId, 0)
                        // The timeout task, built with third argument 0, runs 5000 ms later on the
                        // state's scheduler. Its future is kept so a later call can cancel it.
                        state.timeoutFuture = scheduler.schedule(
                            timeoutRunnable,
                            5000L,
                            TimeUnit.MILLISECONDS
                        )

                        // Auto-cancel is scheduled only for a positive duration, so 0 or a
                        // negative value leaves the operation without one. It reuses the same id,
                        // with third argument 1.
                        if (request.autoCancelDurationMs > 0) {
                            state.autoCancelFuture = scheduler.schedule(
                                FocusTimeoutTask(state, timeoutId, 1),
                                request.autoCancelDurationMs,
                                TimeUnit.MILLISECONDS
                            )
                        }
                    }
                }
            }
            // Code 4 forwards the surface-prepared event unchanged to the wrapped callback.
            4 -> {
                val wrapper = first as StateCallbackWrapper
                val session = second as CameraCaptureSession
                val surface = third as Surface

                wrapper.callback.onSurfacePrepared(session, surface)
            }
            // Code 5 replaces the shown dialog with one built from the DialogState. A null state
            // does nothing, not even dismissing the current dialog.
            5 -> {
                val host: DialogRequestHost = first as ProgressBinder
                val presenter = second as ActionDialogPresenter
                val info = third as DialogState?

                val isAttached = host.attached
                val parentFragmentManager = presenter.manager
                val context = presenter.context
                val dismissAction = presenter.dismissTask

                if (info != null) {
                    // The old dialog is dismissed and the new state stored before the new dialog
                    // is built.
                    presenter.dismissDialog()
                    presenter.state = info
                    val actionDialog: BottomActionDialog

                    // For simple and fullscreen states, the list saved in presenter.actions
                    // matches the shown buttons index for index.
                    if (info is SimpleDialogInfo) {
                        actionDialog = BottomActionDialog(
                            context,
                            parentFragmentManager,
                            dismissAction
                        )
                        actionDialog.showMessage(info.message)
                        val action = info.action
                        presenter.actions = listOf(action)
                        actionDialog.showItems(listOf(action.button))
                    } else if (info is FullscreenDialogInfo) {
                        // The fullscreen state uses its own style and frame layout.
                        actionDialog = BottomActionDialog(
                            context,
                            R.style.CustomFullscreenDialogStyle,
                            R.layout.dialog_frame_fullscreen,
                            presenter.manager,
                            dismissAction
                        )

                        val icon = info.icon
                        val actionList = info.actions

                        // The icon, warning, extra text and close views are looked up in the root
                        // view, and each step is skipped when the root or the view is missing.
                        if (icon != null) {
                            val frame = actionDialog.rootView
                            if (frame != null) {
                                val iconView = frame.findViewById<View>(R.id.dialog_icon) as ImageView?
                                if (iconView != null) {
                                    AvatarView(iconView).setValue(icon)
                                }
                            }
                        }

                        actionDialog.showMessage(info.message)

                        val span = actionDialog.rootView
                        val warningView = span?.findViewById<View>(R.id.dialog_warning_text) as TextView?
                        if (warningView != null) {
                            // In this branch the warning view always receives null through
                            // setTextOrHide.
                            BottomActionDialog.setTextOrHide(warningView, null as String?)
                        }

                        val textOrHide: String? = info.additionalInfo
                        if (span != null) {
                            val additionalText = span.findViewById<View>(R.id.dialog_additional_info_text) as TextView?
                            if (additionalText != null) {
                                BottomActionDialog.setTextOrHide(additionalText, textOrHide)
                            }
                        }

                        val closeActionItem = info.closeAction
                        val cancelAction = closeActionItem?.button

                        // A close action with a button stores that button as pendingResult, makes
                        // the dialog cancelable and shows the close icon wired to it through a
                        // ClickGuard. Without one, the icon is set to GONE.
                        if (cancelAction != null) {
                            actionDialog.pendingResult = cancelAction
                            actionDialog.setCancelable(true)

                            if (span != null) {
                                val closeView = span.findViewById<View>(R.id.dialog_close) as ImageView?
                                if (closeView != null) {
                                    closeView.setOnClickListener(ClickGuard(SwitchConsumer(4, actionDialog, cancelAction)))
                                    closeView.setVisibility(View.VISIBLE)
                                }
                            }
                        } else {
                            if (span != null) {
                                val closeView = span.findViewById<View>(R.id.dialog_close) as ImageView?
                                if (closeView != null) {
                                    closeView.setVisibility(View.GONE)
                                }
                            }
                        }

                        val buttonSpecs = ArrayList<ButtonSpec>(actionList.size)
                        val actionItemIterator = actionList.iterator()
                        while (actionItemIterator.hasNext()) {
                            buttonSpecs.add(actionItemIterator.next().button)
                        }
                        actionDialog.showItems(buttonSpecs)

                        presenter.actions = actionList
                    } else if (info is ReasonWithSource) {
                        // The reason state uses a SelectionDialog with variant 0, whose message
                        // view is a text field prefilled with the value, which is also stored as
                        // the presenter's title.
                        val selectionDialog = SelectionDialog(
                            context,
                            parentFragmentManager,
                            dismissAction,
                            0
                        )
                        actionDialog = selectionDialog

                        val value = info.value
                        presenter.title = value
                        val messageView = selectionDialog.message as TextFieldView
                        messageView.setValue(value)
                        messageView.setHint(info.hint)
                        val regex = info.regex
                        // An empty regex leaves the field without a pattern.
                        if (regex.length > 0) {
                            messageView.setPattern(regex)
                        }
                        // inputType is converted to Int before it is looked up in InputTypes.
                        messageView.applyInputType(InputTypes.fromCode(info.inputType.toInt()))

                        // Text changes reach the presenter through an ActionConsumer with code 21.
                        messageView.textListener = ActionConsumer(presenter, 21)

                        presenter.showActions(actionDialog, info)
                    } else if (info is MessageDialogInfo) {
                        actionDialog = BottomActionDialog(
                            context,
                            parentFragmentManager,
                            dismissAction
                        )
                        actionDialog.showMessage(info.message)
                        presenter.showActions(actionDialog, info)
                    } else if (info is ToolbarDialogInfo) {
                        // The toolbar state uses a SelectionDialog with variant 1.
                        actionDialog = SelectionDialog(
                            context,
                            parentFragmentManager,
                            dismissAction,
                            1
                        )

                        actionDialog.showMessage(info.message)
                        // The list is ordered as the state's actions, then the right action if
                        // present, then the left action. Two actions plus both toolbar actions
                        // give four entries.
                        val actionsList = ArrayList<ActionItem>()

                        val descriptor = info.actions
                        actionsList.addAll(descriptor)

                        run {
                            val buttonSpecs = ArrayList<ButtonSpec>(descriptor.size)
                            val actionItemIterator = descriptor.iterator()
                            while (true) {
                                if (!actionItemIterator.hasNext()) break
                                val action = actionItemIterator.next()
                                val buttonSpec = action.button
                                buttonSpecs.add(buttonSpec)
                            }

                            actionDialog.showItems(buttonSpecs)
                        }

                        info.rightAction?.let {
                            val buttonSpec = it.button
                            actionDialog.addToolbarAction(buttonSpec)
                            actionsList.add(it)
                        }

                        val leftItem = info.leftAction
                        val button = leftItem.button

                        val span = actionDialog.rootView
                        // The left toolbar button is coloured, labelled, shown and sized only when
                        // its view exists, but leftAction is added to presenter.actions either
                        // way.
                        val textView = span?.findViewById<View>(R.id.dialog_toolbar_left_button) as TextView?

                        if (textView != null) {
                            val defaultColors = ColorsHolder.defaultColors
                            val viewContext = textView.context
                            textView.setTextColor(defaultColors.textColors(viewContext))
                            textView.setText(button.label)
                            textView.setVisibility(View.VISIBLE)
                            textView.setOnClickListener(ViewClickDispatcher(1, actionDialog, button))
                            ViewUtils.applyDimension(
                                textView,
                                R.dimen.size_L
                            )
                        }

                        actionsList.add(leftItem)
                        presenter.actions = actionsList
                    } else {
                        // Any other DialogState subtype throws, after the old dialog has already
                        // been dismissed and the new state stored.
                        throw UnexpectedStateException("No such dialog info type", 0)
                    }

                    // The enter animation is turned off when the host is not attached.
                    if (!isAttached) {
                        actionDialog.animateEnter = false
                    }

                    // Cancelable is set here for every type, so only a fullscreen state whose
                    // close action has a button ends up cancelable. This agrees with the earlier
                    // setCancelable(true) in that branch.
                    actionDialog.setCancelable(info is FullscreenDialogInfo && info.closeAction?.button != null)
                    actionDialog.setTitleText(info.header)
                    // Both listeners receive the presenter and the state. The dialog is shown
                    // first and stored in presenter.dialog afterwards.
                    actionDialog.setOnShowListener(ShowListener(isAttached, presenter, info))
                    actionDialog.setOnDismissListener(DismissListener(presenter, info))
                    actionDialog.show()
                    presenter.dialog = actionDialog
                }
            }
            else -> {
                // Any code other than 0 through 5 lands here. It shows the bar when the info has a
                // message and hides it otherwise.
                val textPresenter = first as TextValuePresenter
                val controller = second as BottomBarController
                val info = third as MessageBarInfo

                val message = info.message
                // type is only unwrapped when a message is shown, so hiding the bar does not need
                // it.
                val barType = info.type
                val isSuccess = info.success
                val durationMs = info.durationMs

                // The hide task is created in both cases but is posted only when a message is
                // shown.
                val hideRunnable = TaskRunnable(textPresenter, 29)

                val bottomBarManager = controller.manager

                if (message != null) {
                    // type must be non-null whenever message is. A null type here throws a
                    // NullPointerException.
                    val visibilityCallback = VisibilityCallback(controller, barType!!, 3)

                    val handler = bottomBarManager.handler
                    val coordinator = bottomBarManager.coordinatorLayout

                    val inflate = LayoutInflater
                        .from(coordinator.context)
                        .inflate(
                            R.layout.message_bottom_bar_layout,
                            coordinator,
                            false
                        ) as MessageBottomBarLayout

                    // The extra style is applied only when the manager's modalLifecycleOwner flag
                    // is true.
                    if (bottomBarManager.modalLifecycleOwner) {
                        TextStyles.applyStyle(inflate, 2, true)
                    }
                    inflate.setText(message)
                    inflate.setSuccess(isSuccess)

                    // Only one timed hide is pending at a time. The earlier one is removed from
                    // the handler before the new one is stored and posted, so each message
                    // restarts the timer. With durationMs 3000, a second message arriving 1 s
                    // after the first hides the bar 3000 ms after the second.
                    val pendingRunnable = bottomBarManager.pendingHide
                    if (pendingRunnable != null) {
                        (handler.value as Handler).removeCallbacks(pendingRunnable)
                        bottomBarManager.pendingHide = null
                    }
                    bottomBarManager.pendingHide = hideRunnable

                    (handler.value as Handler).postDelayed(
                        hideRunnable,
                        durationMs
                    )

                    // The bar is shown through visibilityStack with an attacher for the inflated
                    // view. Both decline callbacks wrap the same visibility callback, with
                    // variants 0 and 1.
                    ComponentContainer.show(
                        bottomBarManager.visibilityStack,
                        BottomBarAttacher(
                            coordinator,
                            inflate,
                            true
                        ),
                        null,
                        ConsentDeclineCallback(visibilityCallback, 0),
                        ConsentDeclineCallback(visibilityCallback, 1),
                        2
                    )
                } else {
                    // When hiding, any pending timed hide is removed first, so it cannot run after
                    // the bar has been hidden here.
                    val pendingRunnable = bottomBarManager.pendingHide
                    if (pendingRunnable != null) {
                        (bottomBarManager.handler.value as Handler).removeCallbacks(pendingRunnable)
                        bottomBarManager.pendingHide = null
                    }
                    bottomBarManager.visibilityStack.hide()
                }
            }
        }
    }
}
