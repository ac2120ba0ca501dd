/*
 * Keeps a foreground service notification in step with the driver's state. Attaching subscribes
 * five listeners that write the driver status, the active order, a pending-orders flag and resets
 * into this object's fields. Each change calls updateNotification, which derives one notification
 * status from those fields. A new non-idle status fills the service intent with cached title and
 * text and posts a delayed task on the main handler, while an idle status stops the service.
 * serviceState and the handler are shared with stopService, which must run before the handler is
 * dropped.
 */
package app.notification2

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.api.DriverStatus
import app.booking3.OrderBooking
import app.cache.ContentCache
import app.core3.SessionStreams
import app.dispatch4.IdentityPredicate
import disposables.CompositeDisposable as DisposableSet
import app.driver.router.DriverServiceActor
import j60.ExceptionWrapper
import app.logging.Logger2
import observers.ConsumerSubscriber as FlowConsumer
import app.permission.PermissionChecker
import app.ride.processor.RideProcessor
import app.dialog4.RunnableTask as PendingTask
import plugins.Plugin as Feature
import app.websocket.WebSocketClient as WebSocketSession
import app.wrap.ViewDelegate
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.platform.plugin.service.ForegroundNotificationService

class ForegroundNotificationManager(
    @JvmField
    val context: DriverApp
) : Feature {
    @JvmField
    val logger = Logger2.create(ForegroundNotificationManager::class.java)
    val disposables = DisposableSet(0)
    /**
     * Runnable posted on the main handler with a 1000 ms delay and removed again whenever the
     * service is stopped or the status changes, so at most one copy is pending.
     */
    val delayedStopTask = PendingTask(this, 4)

    /**
     * Inputs read by updateNotification; the subscribers write them and then call it, except the
     * reset path, which clears them without an update.
     */
    var hasPendingOrders: Boolean = false

    var serviceActor: DriverServiceActor? = null
    var currentOrder: OrderBooking? = null
    var driverStatus: DriverStatus? = null

    /**
     * Last status applied; updateNotification acts only when the newly computed status is a
     * different constant, and IDLE means no notification is wanted.
     */
    var notificationStatus = ImageCodec.IDLE
    @JvmField
    var serviceState = ServiceState.STOPPED
    /**
     * False until attach has subscribed everything, and again after detach; while false,
     * updateNotification does nothing.
     */
    var isReady = false
    var handler: Handler? = null
    @JvmField
    val serviceIntent = Intent(context, ForegroundNotificationService::class.java)
    /**
     * Title and text built per notification status, so string resources are read once per status
     * until detach or a reset clears it.
     */
    val contentCache = ContentCache<ImageCodec, NotificationContent>(6)
    /**
     * Order matters: clearing subscriptions first stops new updates, and stopService must run
     * while handler is still set, because it removes the pending task through handler and would
     * leave it posted otherwise.
     */
    override fun detach(processor: RideProcessor) {
        disposables.clear()
        stopService()
        handler = null
        serviceActor = null
        isReady = false
        notificationStatus = ImageCodec.IDLE
        contentCache.entries.clear()
    }

    override fun attach(processor: RideProcessor) {
        // Main-looper handler, so the delayed task and its removal both run on the UI thread.
        handler = Handler(Looper.getMainLooper())
        val serviceActor = processor.session
        this.serviceActor = serviceActor
        val injector = processor.injector
        val viewDelegate = injector.itemFactory.get() as ViewDelegate
        val sessionStreams = ((injector.pager.get() as WebSocketSession).session as SessionStreams).subject
        val flowConsumer2 = FlowConsumer(
            ServiceStateSubscriber(this, 0),
            IdentityPredicate.ON_ERROR
        )
        // Driver status stream; ServiceStateSubscriber kind 0 stores it in driverStatus.
        sessionStreams.subscribe(flowConsumer2)
        val flowConsumer3 = FlowConsumer(
            ForegroundStateSubscriber(this, 0),
            IdentityPredicate.ON_ERROR
        )
        // Profile changes refresh hasPendingOrders from the tariff state.
        serviceActor.profileSubject.subscribe(flowConsumer3)
        val webSocketSession = viewDelegate.getExecutor()
        val flowConsumer4 = FlowConsumer(
            ServiceStateSubscriber(this, 1),
            IdentityPredicate.ON_ERROR
        )
        // Order updates; ServiceStateSubscriber kind 1 may set or clear currentOrder.
        webSocketSession.subscribe(flowConsumer4)
        val settings = viewDelegate.getSettings()
        val flowConsumer5 = FlowConsumer(
            ForegroundStateSubscriber(this, 1),
            IdentityPredicate.ON_ERROR
        )
        // Settings emissions carry an order; currentOrder is cleared if it is that same instance.
        settings.subscribe(flowConsumer5)
        val flowConsumer6 = FlowConsumer(
            ServiceStateSubscriber(this, 2),
            IdentityPredicate.ON_ERROR
        )
        // State emissions reset all inputs and stop the service.
        serviceActor.stateSubject.subscribe(flowConsumer6)
        disposables.addAll(flowConsumer2, flowConsumer3, flowConsumer4, flowConsumer5,flowConsumer6)
        // Set only after subscribing, so values delivered during subscription just fill the fields
        // and this single call computes the status from all of them.
        isReady = true
        updateNotification()
    }

    fun stopService() {
        // Ordinal 1 means a start is only scheduled, so cancelling the task is enough; ordinal 2
        // means the service runs and its instance is stopped and cleared; any other ordinal does
        // nothing.
        when (serviceState.ordinal) {
            1 -> {
                handler?.removeCallbacks(delayedStopTask)
                serviceState = ServiceState.STOPPED
            }
            2 -> {
                handler?.removeCallbacks(delayedStopTask)
                logger.info("stopNotificationService")
                ForegroundNotificationService.logger.info("ForegroundNotificationService stop")
                ForegroundNotificationService.runningInstance?.apply {
                    stopForeground(true)
                    stopSelf()
                }
                ForegroundNotificationService.runningInstance = null
                serviceState = ServiceState.STOPPED
            }
        }
    }

    fun updateNotification() {
        if (isReady) {
            val status = driverStatus
            val pendingOrders = hasPendingOrders
            val hasOrder = currentOrder != null
            // Below API 34 no permission is checked; from 34 on, a missing ACCESS_FINE_LOCATION
            // grant (check result not 0) forces IDLE, as does a null status.
            val notificationStatus =
                if (status != null && (Build.VERSION.SDK_INT < 34 || PermissionChecker.check(
                        context,
                        "android.permission.ACCESS_FINE_LOCATION"
                    ) == 0)
                ) {
                    // Driver status is mapped by its declaration order
                    when (status.ordinal) {
                        // Example: ordinal 0 with hasPendingOrders true gives WAITING_FOR_ORDERS;
                        // ordinal 2 or 3 gives ON_ORDER when an order is held and BUSY without
                        // one.
                        0 -> if (pendingOrders) ImageCodec.WAITING_FOR_ORDERS else ImageCodec.IDLE
                        1 -> ImageCodec.WAITING_FOR_ORDERS
                        2, 3 -> if (hasOrder) ImageCodec.ON_ORDER else ImageCodec.BUSY
                        else
                             -> throw ExceptionWrapper(0)
                    }
                } else {
                    ImageCodec.IDLE
                }
            // Same status as last time: nothing is restarted, so repeated emissions that map to
            // one status have no effect.
            if (this.notificationStatus !== notificationStatus) {
                this.notificationStatus = notificationStatus
                if (notificationStatus !== ImageCodec.IDLE) {
                    // On a cache miss the content is built from resources chosen by ordinal and
                    // stored; an ordinal outside 0 to 2 gives null and no cache entry, which leads
                    // to the warning below.
                    val notificationContent =
                        contentCache.entries.get(notificationStatus)
                            ?: run {
                                var when1 = 0
                                // The branch value is the message resource, and when1 receives the
                                // matching title resource.
                                when (notificationStatus.ordinal) {
                                    0 -> {
                                        when1 = R.string.Notification_Title_WaitingForOrders
                                        R.string.Notification_Message_WaitingForOrders
                                    }
                                    1 -> {
                                        when1 = R.string.Notification_Title_OnOrder
                                        R.string.Notification_Message_OnOrder
                                    }
                                    2 -> {
                                        when1 = R.string.Notification_Title_Busy
                                        R.string.Notification_Message_Busy
                                    }
                                    else
                            -> null
                                }?.let {
                                    NotificationContent(
                                        context.getString(when1),
                                        context.getString(it)
                                    ).also { notificationContent ->
                                        contentCache.entries.put(
                                            notificationStatus,
                                            notificationContent
                                        )
                                    }
                                }
                            }
                    if (notificationContent != null) {
                        serviceIntent.putExtra("notificationTitle", notificationContent.title)
                        serviceIntent.putExtra("notificationText", notificationContent.text)
                        serviceIntent.putExtra(
                            "notificationIconId",
                            notificationContent.iconId
                        )
                        // The service start is scheduled on the main handler; the state becomes
                        // STARTING until the task runs, unless the service already runs (STARTED).
                        handler?.removeCallbacks(delayedStopTask)
                        // Removing before posting restarts the 1000 ms delay, so several changes
                        // within one second lead to a single run with the last extras.
                        handler?.postDelayed(delayedStopTask, 1000)
                        if (serviceState.ordinal != 2) serviceState = ServiceState.STARTING
                    } else {
                        logger.warn(
                            "unable to startNotificationService due to notificationContent == null"
                        )
                    }
                } else {
                    // An IDLE status cancels a scheduled start or stops a running service.
                    stopService()
                }
            }
        }
    }
}
