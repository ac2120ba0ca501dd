/*
 * A single Consumer class dispatches on the action code fixed at construction. payload is the
 * fixed receiver and accept's argument is the value. Each branch casts both to the types it
 * expects and runs one small action: updating presenters, forwarding order events to dispatchers,
 * filling a log request, opening driver sign-up screens, or toggling views. A payload or argument
 * of the wrong type throws ClassCastException. Every code above 28 falls into the final
 * TrafficButtonView toggle.
 */
package app.driver.orders

import app.dispatch8.EmailRequest
import android.view.View
import app.account.ProfilePresenter
import app.account.presenter.AccountPresenter
import app.api.ApiDisposeObject
import app.api.OfferOutcome
import app.api.OrderChangeReason
import app.binding3.SessionFeed
import app.comm.ConnectionDispatcher
import app.comm.ConnectionListener
import app.compose2.ListPageIntentHandler
import pairs.PairedList as OrderStateEvent
import app.dialog4.CameraController
import subjects.Dispatcher
import controller.PickerCallback as ActionEvent
import controller.ImageSource
import controller.ToggleableView as DispatcherStatus
import app.driver.core.CountryCode
import app.driver.documents.DriverStepController
import app.driver.documents.WaitLocationForSignUpStep
import app.driver.ui4.MainTrafficButtonHolder
import app.driver.ui4.ProgressDialogActivity
import app.driver.ui4.ShowDriversButton
import app.driver.ui4.ShowHeatmapButton
import app.driver.ui4.TrafficButtonView
import config.BuildSettings as AppInfo
import json.JsonException
import json.JsonObject
import app.map3.Marker
import app.map3.Overlay
import app.model3.Identifier
import app.model3.Point2
import app.navigation4.ActivityNavigator
import app.network.payload.PayloadType
import app.network.payload.PayloadBuilder
import app.notification.ExternalMeta
import app.notifications.PushContext
import app.perf.PerfTrace
import app.service.EventRelay
import events.wiring.ServiceContainer
import app.session2.SessionManager2
import app.analytics.Analytics
import images.ButtonState
import event.Event
import app.ui.events.ErrorEvent
import chat.compose.ComposePresenter
import chat.compose.ComposeState
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.driver.view.DriverMainActivity
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity
import contact.AccountInfoEvent
import expiring.ExpiringMap
import java.util.function.Consumer
import logging2.LogSender
import notifications.NotificationController

class ActionConsumer(val payload: Any, val action: Int) : Consumer<Any?> {

    override fun accept(t: Any?) {
        val id = payload
        val mode = action
        // reason is set only by codes 14 and 15. A reason number they do not map leaves it null,
        // and the event is still sent with a null reason.
        var reason: Enum<*>? = null

        when (mode) {
            0 -> {
                val errorEvent = id as ErrorEvent
                val dispatcherStatus = t as DispatcherStatus
                val value = errorEvent.payload
                (dispatcherStatus as ProgressDialogActivity).setEnabled(value as Boolean)
                return
            }
            1 -> {
                val accountPresenter = id as AccountPresenter
                val countryCode = t as CountryCode?
                if (accountPresenter.selectedPhoneCode != countryCode) {
                    accountPresenter.selectedPhoneCode = countryCode
                    accountPresenter.postEventWith(AccountInfoEvent.SET_PHONE_CODE, countryCode)
                }
                return
            }
            2 -> {
                val channelMessage = id as Event
                val actionEvent = t as ActionEvent
                val value = channelMessage.payload
                actionEvent.onPickerAction(value as ImageSource)
                return
            }
            3 -> {
                (id as SessionFeed).sessionId = t as Identifier?
                return
            }
            4 -> {
                // The orderId is looked up by each subscribed push context. The first context
                // still holding that order in its timer map marks the push as skipped, and the
                // loop stops there. The notifier shows the push only when no context skipped it.
                val notificationController = id as NotificationController
                val externalMeta = t as ExternalMeta
                val data = externalMeta.data

                var isSkipped = false
                val i = notificationController.pending.subscriptions.keys.iterator()

                while (true) {
                    if (!i.hasNext()) break
                    val pushHandler = i.next() as PushContext
                    val activityContext = pushHandler.context

                    val orderExpiry = activityContext.timer

                    // The orderId is read from the same data on every pass. Without it, no context
                    // can skip the push and it is always shown.
                    val orderIdStr = data["orderId"] as String?
                    val orderIdentifier = orderIdStr?.let { Identifier.of(it) }

                    if (orderIdentifier != null) {
                        activityContext.throttle.add(orderIdentifier)
                        val now = System.currentTimeMillis()
                        val expiringMap = orderExpiry.entries as ExpiringMap
                        // Expired entries are dropped before the lookup, so an order whose entry
                        // has already lapsed is not skipped.
                        expiringMap.removeExpired(now)

                        isSkipped = expiringMap.values.containsKey(orderIdentifier)

                        if (isSkipped) {
                            // A matched entry is consumed, so a second push for the same order is
                            // shown unless the order is added again.
                            expiringMap.remove(orderIdentifier)
                            Analytics.logEvent("DEV_Driver_Order_External_Push_Skipped")
                        }

                        val scheduleManager = activityContext.batcher
                        scheduleManager.removeExpired(System.currentTimeMillis())
                        // The push trace held for this order is removed and stopped whether or
                        // not the push is skipped.
                        val scheduledTask = scheduleManager.values[orderIdentifier] as PerfTrace?

                        if (scheduledTask != null) {
                            scheduleManager.remove(orderIdentifier)
                            scheduledTask.stop()
                        }
                    } else {
                        isSkipped = false
                    }

                    if (isSkipped) break
                }

                if (!isSkipped) {
                    notificationController.notifier?.show(externalMeta)
                }
                return
            }
            5 -> {
                val listPageIntentHandler = id as ListPageIntentHandler
                listPageIntentHandler.invoke(t)
                return
            }
            6 -> {
                val function = id as (Any?) -> Unit
                function.invoke(t)
                return
            }
            7 -> {
                val sessionManager = id as SessionManager2
                // signingIn is set before the initialization check, after the device info list has
                // been stored and the build-number entry appended to it.
                val list = t as MutableList<Any?>
                sessionManager.deviceInfo = list
                list.add(SessionManager2.GROWTH_BUILD_NUMBER_ENTRY)
                sessionManager.signingIn = true
                // Initialization runs only while the session still needs it.
                if (sessionManager.needsInitialization()) sessionManager.initializeApp()
                return
            }
            8 -> {
                val stepController = id as DriverStepController
                val statusCode = t as Int?
                val home = stepController.home
                // The demo-mode flag is stored as the string "true" before logging and navigation.
                home.processor.configSource.putString("DEMO_MODE_STEP_WAS_SHOWN", true.toString())
                val actionFactory = home.layoutDirection5
                stepController.logStep(
                    "showSignInStatusPage",
                    statusCode,
                    actionFactory
                )
                // A null status code throws here, after the step has already been logged.
                val statusCodeVal = statusCode!!.toInt()
                (stepController.listener as ActivityNavigator).openSignInStatus(statusCodeVal, actionFactory)
                return
            }
            9 -> {
                // Codes 9 to 12 follow the pattern of code 8: log the step name, then open a
                // screen with the status code. Code 11 skips the log, and only code 8 writes the
                // demo flag.
                val stepController = id as DriverStepController
                val statusCode = t as Int?
                val actionFactory = stepController.home.layoutDirection5
                stepController.logStep("showDocumentsPage", statusCode, actionFactory)
                val statusCodeVal = statusCode!!.toInt()
                (stepController.listener as ActivityNavigator).navigate(DocumentsActivity::class.java, statusCodeVal, actionFactory)
                return
            }
            10 -> {
                val stepController = id as DriverStepController
                val statusCode = t as Int?
                val actionFactory = stepController.home.layoutDirection5
                stepController.logStep("showRegistrationCompletePage", statusCode, actionFactory)
                val statusCodeVal = statusCode!!.toInt()
                (stepController.listener as ActivityNavigator).navigate(
                    DriverRegistrationCompletedActivity::class.java,
                    statusCodeVal,
                    actionFactory
                )
                return
            }
            11 -> {
                val stepController = id as DriverStepController
                val statusCode = t as Int?
                val actionFactory = stepController.home.layoutDirection5
                (stepController.listener as ActivityNavigator).navigate(
                    DriverVehicleInfoActivity::class.java,
                    statusCode!!.toInt(),
                    actionFactory
                )
                return
            }
            12 -> {
                val locationController = id as WaitLocationForSignUpStep
                val statusCode = t as Int?
                val actionFactory = locationController.home.layoutDirection5
                locationController.logStep("showSignInStatusPage", statusCode, actionFactory)
                val statusCodeVal = statusCode!!.toInt()
                (locationController.listener as ActivityNavigator).openSignInStatus(statusCodeVal, actionFactory)
                return
            }
            13 -> {
                val eventBroadcaster = id as EventRelay
                t as ApiDisposeObject
                (eventBroadcaster.subject as Dispatcher<Any?>).onNext(t.objectId)
                return
            }
            14 -> {
                val orderEventBroadcaster = id as EmailRequest
                t as ApiDisposeObject
                val dispatcher = orderEventBroadcaster.dispatcher as io.reactivex.rxjava3.core.Observer<Any?>
                val objectId = t.objectId
                // Reason numbers 1 to 6 map in order to the OfferOutcome values. For example, 3
                // gives ORDER_CANCELLED, and 7 leaves reason null.
                when (t.reason) {
                    1 -> reason = OfferOutcome.OFFER_WIN
                    2 -> reason = OfferOutcome.ANOTHER_WIN
                    3 -> reason = OfferOutcome.ORDER_CANCELLED
                    4 -> reason = OfferOutcome.DRIVER_REJECTED
                    5 -> reason = OfferOutcome.UNASSIGNED_BY_DISPATCHER
                    6 -> reason = OfferOutcome.ORDER_HAS_CHANGED
                    else -> {}
                }
                dispatcher.onNext(OrderStateEvent(objectId, reason))
                return
            }
            15 -> {
                val baseApplication = id as ServiceContainer
                t as ApiDisposeObject
                val dispatcher2 = baseApplication.orderEvents
                val objectId = t.objectId
                // Only reason numbers 1 and 2 are mapped here. Every other number sends the pair
                // with a null reason.
                when (t.reason) {
                    1 -> reason = OrderChangeReason.ORDER_MODIFIED
                    2 -> reason = OrderChangeReason.UNASSIGNED_BY_DISPATCHER
                    else -> {}
                }
                dispatcher2.onNext(OrderStateEvent(objectId, reason))
                return
            }
            16 -> {
                val sessionManager = id as LogSender
                val dataRequest = t as PayloadBuilder
                // The request is turned into a POST to "/api/log/" plus logPath. Its body is the
                // JSON text as UTF-8 bytes, carrying the bundle, build number, version and
                // IS_CRASH = true.
                dataRequest.type = PayloadType.POST
                dataRequest.path = "/api/log/" + sessionManager.logPath
                val jsonObject = JsonObject()
                try {
                    jsonObject.put(sessionManager.bundle, "BUNDLE")
                    val info = AppInfo.current
                    jsonObject.put(info.buildNumber, "APP_BUILD_NUMBER")
                    jsonObject.put(info.versionName, "APP_VERSION")
                    // A JsonException is swallowed, so the body holds whichever fields were added
                    // before the failure.
                    jsonObject.putBoolean("IS_CRASH", true)
                } catch (e: JsonException) {
                }
                dataRequest.data = jsonObject.toString().toByteArray()
                return
            }
            17 -> {
                val composePresenter = id as ComposePresenter
                val text = t as String?
                val truncatedText = text!!.take(300)
                val viewState = composePresenter.handler as ComposeState
                val sessionState = viewState.sessionState
                sessionState.setText(truncatedText)
                return
            }
            18 -> {
                val cameraController = id as CameraController
                val mapListener = t as Overlay?
                val listeners = cameraController.primary as LinkedHashSet<Any?>
                // The overlay is removed from the primary set, and it is released against
                // secondary only when secondary is non-null. A null overlay passed while secondary
                // is set throws.
                listeners.remove(mapListener)
                cameraController.secondary?.let {
                    mapListener!!.release(it)
                }
                return
            }
            19 -> {
                id as Marker
                t as Point2?
                return
            }
            20 -> {
                val connectionDispatcher = id as ConnectionDispatcher
                val connectionListener = t as ConnectionListener
                val connectionManager = connectionDispatcher.manager
                // The manager is flushed before the listener is reset.
                connectionManager.flush()
                connectionListener.onReset()
                return
            }
            21 -> {
                val progressDialog = id as ProgressDialogActivity
                val buttonState = t as ButtonState?
                if (buttonState != null) {
                    progressDialog.forEachCallback(
                        ActionConsumer(
                            buttonState,
                            22
                        )
                    )
                }
                return
            }
            22 -> {
                val buttonState = id as ButtonState
                val profilePresenter = t as ProfilePresenter
                profilePresenter.navigate(buttonState)
                return
            }
            23 -> {
                val function1 = id as (Any?) -> Unit
                // Codes 6, 23 and 24 all just call the stored function with the value.
                function1.invoke(t)
                return
            }
            24 -> {
                val function1 = id as (Any?) -> Unit
                function1.invoke(t)
                return
            }
            25 -> {
                val baseModalActivity = id as DriverMainActivity
                val menuView = t as View?
                val sideMenuController = baseModalActivity.sideMenu!!
                val drawerLayout = sideMenuController.drawerLayout
                val menuDrawer = sideMenuController.drawer
                if (drawerLayout.isDrawerOpen(menuDrawer)) {
                    drawerLayout.closeDrawer(menuDrawer)
                } else {
                    drawerLayout.openDrawer(menuDrawer)
                }
                return
            }
            26 -> {
                val checkableBinding = id as ShowDriversButton
                t as View?
                checkableBinding.toggle()
                return
            }
            27 -> {
                val checkableBinding = id as ShowHeatmapButton
                t as View?
                checkableBinding.toggle()
                return
            }
            28 -> {
                val checkableBinding = id as MainTrafficButtonHolder
                t as View?
                checkableBinding.toggle()
                return
            }
            else -> {
                val checkableBinding = id as TrafficButtonView
                t as View?
                checkableBinding.toggle()
                return
            }
        }
    }
}
