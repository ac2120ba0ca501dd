/*
 * Records usage diagnostics into a PreferenceWriter while attached to a RideProcessor: time alive
 * since construction, time since the last location event, the driver status, and the foreground
 * state. attach gets the writer, subscribes three streams through AppEventConsumer with kinds 0
 * (locations), 29 (driver status) and 1 (service state), registers the foreground listener, and
 * logs alive time at once. detach disposes the subscriptions, clears the writer and removes the
 * pending delayed post.
 */
package app.notification2

import android.content.Context
import android.os.Handler
import android.text.format.DateUtils
import app.callback.CallbackAdapter
import app.core2.PreferenceWriter
import app.core3.SessionStreams
import app.dialog4.RunnableTask
import app.factory2.ComponentAccessor
import app.logging.Logger2
import app.ride.processor.RideProcessor
import app.task2.LazyInitializer
import plugins.Plugin as ProcessorPlugin
import app.websocket.WebSocketClient as WebSocketSession
import com.lanviren.taxi.driver.DriverApp
import dranonor.DurationFormatter

class AppUsageTracker (context: DriverApp) : ProcessorPlugin {

    val context: Context = context

    val logger: Logger2 = Logger2.create(AppUsageTracker::class.java)

    /**
     * Null before attach and after detach; every store here and in the consumers is skipped while
     * it is null.
     */
    var analytics: PreferenceWriter? = null

    val foregroundListener = ForegroundStateListener(this, 0)

    /**
     * Fixed at construction, so APP_ALIVE_TIME counts from tracker creation, not from the latest
     * attach.
     */
    val startTimeMillis: Long = System.currentTimeMillis()

    /**
     * Zero means no location seen yet, and logTimeWithoutLocations then stores nothing.
     */
    var lastLocationMillis = 0L

    val handler: Handler by lazy(LazyInitializer(this, 10))

    val aliveTimeLogger = RunnableTask(this, 3)

    val subscriptions = e50.b_2(0)

    override fun detach(processor: RideProcessor) {
        subscriptions.e()
        // Clearing the writer turns any callback still arriving after detach into a no-op.
        analytics = null
        processor.unregisterListener(foregroundListener)
        handler.removeCallbacks(aliveTimeLogger)
    }

    override fun attach(processor: RideProcessor) {
        val injector = processor.injector
        val pubNubService = injector.pager.get() as WebSocketSession
        val websocketEvents = injector.listProvider.get() as CallbackAdapter
        analytics = app.core2.ServiceLocator.getInstance().coreProvider9.get() as PreferenceWriter
        val serviceActor = processor.session

        val locations = d50.m_2.wrap((websocketEvents.target as ComponentAccessor).getPublisher())
        // Kind 0 stamps lastLocationMillis and logs the gap; kind 1 below falls to the consumer's
        // else branch and stores a null DRIVER_STATUS.
        val locationSubscription = l50.i_2(AppEventConsumer(this, 0), i50.f_2.f)
        locations.d(locationSubscription)

        val sessionEvents = (pubNubService.session as SessionStreams).subject
        val sessionSubscription = l50.i_2(AppEventConsumer(this, 29), i50.f_2.f)
        sessionEvents.subscribe(sessionSubscription)

        val states = serviceActor.stateSubject
        val stateSubscription = l50.i_2(AppEventConsumer(this, 1), i50.f_2.f)
        states.d(stateSubscription)

        subscriptions.d(locationSubscription, sessionSubscription, stateSubscription)

        processor.registerListener(foregroundListener)
        logAppAliveTime()
    }

    fun logAppAliveTime() {
        analytics?.let {
            val aliveTime = System.currentTimeMillis() - startTimeMillis
            it.storeValue(
                "APP_ALIVE_TIME",
                DurationFormatter.DEFAULT.formatDuration(aliveTime)
            )
            logTimeWithoutLocations()
        }
        // Posted even when analytics is null, because it sits outside the let block.
        handler.postDelayed(aliveTimeLogger, DateUtils.SECOND_IN_MILLIS * 30)
    }

    fun logTimeWithoutLocations() {
        analytics?.let {
            // Example: a last location at 1000 ms and a current time of 61000 ms store 60000 ms,
            // formatted by DurationFormatter.
            if (lastLocationMillis != 0L) {
                val timeWithoutLocations = System.currentTimeMillis() - lastLocationMillis
                it.storeValue(
                    "APP_TIME_WITHOUT_LOCATIONS",
                    DurationFormatter.DEFAULT.formatDuration(timeWithoutLocations)
                )
            }
        }
    }


}
