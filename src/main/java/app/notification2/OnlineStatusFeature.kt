/*
 * Tracks the driver's online state for the ride processor. Attach pairs the session's online flag
 * with the driver status from the socket session through StatusPairCombiner and passes each pair
 * to OfferEventHandler. It also sends shift events to ConsumerRef. Both subscriptions live in one
 * set that detach clears, while the preference store stays for the feature's lifetime.
 */
package app.notification2

import app.api.DriverStatus
import app.core3.SessionStreams
import app.dispatch4.IdentityPredicate
import disposables.CompositeDisposable as DisposableSet
import app.factory2.PreferenceStore as OnlineStatusStore
import flow.Flow
import app.lambdas.ConsumerRef
import observers.ConsumerSubscriber as FlowConsumer
import app.ride.processor.RideProcessor
import plugins.Plugin as Feature
import app.websocket.WebSocketClient as WebSocketSession
import com.lanviren.taxi.driver.DriverApp

class OnlineStatusFeature(context: DriverApp) : Feature {
    val disposables = DisposableSet(0)
    /**
     * Preference store built from the application context.
     */
    val store = OnlineStatusStore(context)

    override fun attach(processor: RideProcessor) {
        val state = processor.session
        val fifoQueue = processor.injector.pager.get() as WebSocketSession
        val biFunction = StatusPairCombiner.INSTANCE
        val combined = Flow.combineLatest(
            state.onlineSubject.asFlow(),
            (fifoQueue.session as SessionStreams).subject.asFlow(),
            biFunction
        )
        val default = FlowConsumer(
            OfferEventHandler(this, 3),
            IdentityPredicate.ON_ERROR
        )
        combined.subscribe(default)
        val rideCreateDetails = FlowConsumer(
            ConsumerRef(this, 6),
            IdentityPredicate.ON_ERROR
        )
        state.shiftSubject.subscribe(rideCreateDetails)
        disposables.addAll(default, rideCreateDetails)
    }

    override fun detach(processor: RideProcessor) {
        disposables.clear()
    }
companion object {
    /**
     * Statuses counted as online: both busy variants and ONLINE.
     */
    @JvmField
    val ONLINE_STATUSES: Set<DriverStatus> = setOf(
        DriverStatus.BUSY,
        DriverStatus.BUSY_AVAILABLE_FOR_JOB,
        DriverStatus.ONLINE
    )
}
}
