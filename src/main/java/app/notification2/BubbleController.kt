/*
 * Shows a floating overlay bubble with the current offer only while the driver is active, the app
 * is in the background, and the bubble is enabled. attach builds a BubbleManager with three
 * OfferActionFunction coordinators and registers the foreground listener. It then subscribes to
 * driver status, offer updates and clock updates. Status events set driverActive, and foreground
 * changes set appInForeground. Both then call updateBubbleVisibility. Offer and clock updates go
 * through updateOffer, which stores the currentOffer that the accept and decline actions read.
 */
package app.notification2

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import app.api.DriverStatus
import app.async.BubbleManager
import app.async.PopupWindowController
import app.async.ThunkFunction0
import app.booking3.OfferBooking
import app.core3.SessionStreams
import app.core3.TaggedDelegate
import app.driver.OfferAcceptor
import app.logging.Logger2
import app.offerinfo.OfferWithDriveMeHomeInfo
import app.preferences.PreferenceCheck
import app.ride.processor.RideProcessor
import app.ui.items.CombineFunction
import plugins.Plugin as ProcessorPlugin
import app.websocket.WebSocketClient as WebSocketSession
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.DriverLauncherActivity

class BubbleController(context: DriverApp) : ProcessorPlugin {

    val context: Context = context

    companion object {
        /**
         * Any status outside this set clears driverActive, which makes updateBubbleVisibility hide
         * the bubble.
         */
        val ACTIVE_DRIVER_STATUSES = setOf(
            DriverStatus.ONLINE,
            DriverStatus.BUSY,
            DriverStatus.BUSY_AVAILABLE_FOR_JOB
        )

        /**
         * When the bubble is disabled, the offer is not stored and the bubble is hidden.
         * Otherwise, an immediate offer opens the app instead of refreshing the bubble, provided a
         * bubble is shown. Immediate here means no pickup time, no pending action and not
         * drive-me-home.
         */
        fun updateOffer(controller: BubbleController, offerWithDriveMeHomeInfo: OfferWithDriveMeHomeInfo) {
            if (controller.isBubbleEnabled()) {
                val offer = offerWithDriveMeHomeInfo.offer
                controller.currentOffer = offer
                controller.currentNotification = offerWithDriveMeHomeInfo
                if (offer.getPickupTime() == null && offer.pendingAction == null && BubbleManager.bubbleShown && (!offer.isDriveMeHome())) {
                    controller.launchDriverApp()
                } else {
                    controller.bubbleWindow?.updateBubble(offerWithDriveMeHomeInfo)
                }
            } else {
                controller.bubbleWindow?.hideBubble()
            }
        }
    }

    /**
     * Null before attach and after detach, so every ?. call on it does nothing then.
     */
    var bubbleWindow: BubbleManager? = null

    var driverActive = false

    /**
     * Read by the accept and decline actions, which return early while it is null.
     */
    var currentOffer: OfferBooking? = null
    var currentNotification: OfferWithDriveMeHomeInfo? = null
    lateinit var offersInteractor: OfferAcceptor
    val logger: Logger2 = Logger2.create(BubbleController::class.java)
    val subscriptions = e50.b_2(0)
    /**
     * Written only by ForegroundStateListener kind 1, and only when the value actually changes.
     */
    var appInForeground = false

    val processorListener = ForegroundStateListener(this, 1)

    override fun detach(processor: RideProcessor) {
        processor.unregisterListener(processorListener)
        bubbleWindow?.hideBubble()
        bubbleWindow = null
        subscriptions.e()
    }

    override fun attach(processor: RideProcessor) {
        val injector = processor.injector
        // Set before bubbleWindow exists, so the bubble's coordinators never see it uninitialised.
        offersInteractor = injector.rightPresenter.get() as OfferAcceptor
        val pubNubService = injector.pager.get() as WebSocketSession
        val websocketEvents = injector.listFactory.get() as TaggedDelegate

        bubbleWindow = BubbleManager(context, processor).apply {
            // Coordinator kinds: 0 accepts the current offer, 1 opens the driver app, 2 declines
            // the offer.
            bubbleCoordinator = OfferActionFunction(this@BubbleController, 0)
            panelCoordinator = OfferActionFunction(this@BubbleController, 1)
            mapCoordinator = OfferActionFunction(this@BubbleController, 2)
        }

        processor.registerListener(processorListener)

        val statuses = (pubNubService.session as SessionStreams).subject
        val statusSubscription = l50.i_2(BubbleEventConsumer(this, 1), i50.f_2.f)
        statuses.subscribe(statusSubscription)

        // Values reach BubbleErrorConsumer kind 1, which passes each one to updateOffer.
        val offerUpdates = d50.m_2.b(offersInteractor.observeStatus(), websocketEvents.getListener(), CombineFunction(5))
        val offerSubscription = l50.i_2(BubbleErrorConsumer(this, 1), i50.f_2.f)
        offerUpdates.d(offerSubscription)

        val clockUpdates = d50.m_2.b(offersInteractor.getClock(), websocketEvents.getListener(), CombineFunction(6))
        val clockSubscription = l50.i_2(BubbleEventConsumer(this, 2), i50.f_2.f)
        clockUpdates.d(clockSubscription)

        subscriptions.d(statusSubscription, offerSubscription, clockSubscription)
    }

    fun updateBubbleVisibility() {
        if (driverActive && !appInForeground && isBubbleEnabled()) {
            val bubbleWindow = bubbleWindow ?: return
            // bubbleShown is a class-level flag, also read by updateOffer and
            // OfferEventHandler.test, and it stops a second popup from being built.
            if (BubbleManager.bubbleShown) {
                return
            }
            // Set before the popup is built, so a reentrant call returns early at the check above.
            BubbleManager.bubbleShown = true

            // Apply the app's default night mode to the bubble context
            var bubbleContext = bubbleWindow.context
            // On API 30 and below, the bubble context gets the app's default night mode: AppCompat
            // mode 1 forces day, 2 forces night, and anything else keeps the current mode.
            if (Build.VERSION.SDK_INT <= 30) {
                val nightMode = when (androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode()) {
                    1 -> Configuration.UI_MODE_NIGHT_NO
                    2 -> Configuration.UI_MODE_NIGHT_YES
                    else -> bubbleContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                }
                if ((bubbleContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != nightMode) {
                    val configuration = bubbleContext.resources.configuration
                    val nightConfiguration = Configuration(configuration)
                    // Only the night bits are replaced; the other uiMode bits are kept. For
                    // example, a night-yes type-normal mode becomes night-no type-normal.
                    nightConfiguration.uiMode = nightMode or (nightConfiguration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv())
                    bubbleContext = bubbleContext.createConfigurationContext(nightConfiguration)
                }
            }

            val bubble = PopupWindowController(bubbleContext)
            bubble.onClick = ThunkFunction0(bubbleWindow, 4)
            bubble.onClose = ThunkFunction0(bubbleWindow, 5)
            bubble.contentView.firstOverlayAnimator = ThunkFunction0(bubbleWindow, 6)
            bubble.contentView.secondOverlayAnimator = ThunkFunction0(bubbleWindow, 7)
            bubbleWindow.bubbleViews = bubble
            app.async.AppBubble.manager = bubbleWindow
            bubble.show()
        } else {
            // Any failed condition hides the bubble, even when none is shown.
            bubbleWindow?.hideBubble()
        }
    }

    fun isBubbleEnabled(): Boolean {
        // Needs both overlay permission and the preference checked by PreferenceCheck(16) from the
        // bubble preferences file.
        return Settings.canDrawOverlays(context) &&
                PreferenceCheck(16).invoke(
                    context.getSharedPreferences("DRIVER_BUBBLE_SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE)
                ) as Boolean
    }

    fun launchDriverApp() {
        context.startActivity(Intent(context, DriverLauncherActivity::class.java).apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            // The flags are assigned, not added, so NEW_TASK is the only flag; together with the
            // MAIN/LAUNCHER pair, this starts the app as its launcher icon would.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

}
