/*
 * Runs one of two behaviours chosen by the constructor's kind. Kind 0 keeps a DriverBubble pairing
 * a preference store with an in-memory map of cleared notification ids and their times.
 * cancelNotification writes both and cancels the system notification, and pruning drops old
 * records and saves the map. Other kinds subscribe to the offer acceptor's status through a
 * mapping that drops nulls. Attach adds every subscription or scheduled task to one disposable set
 * that detach releases.
 */
package app.notification2

import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import app.lambdas.WorkSpecLookup
import app.core2.DriverBubble
import app.dialog4.RunnableTask
import app.dispatch4.IdentityPredicate
import disposables.CompositeDisposable as DisposableSet
import app.driver.OfferAcceptor
import app.factory2.PreferenceStore as BubbleState
import operators.MappedFlow
import app.lambdas.ConsumerRef
import disposal.Disposables as Disposals
import observers.ConsumerSubscriber as FlowConsumer
import kp.PairMapperFactory
import app.ride.processor.RideProcessor
import app.shared.FilterPredicate
import app.theme.data.PermanentStorageUtils
import plugins.Plugin as Feature
import app.util.FlowUtils
import app.wrap.ViewDelegate
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.DriverLauncherActivity
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Two behaviours chosen by kind: 1 holds a launcher intent in state, any other kind holds a
 * DriverBubble, and attach/detach branch on kind 0 versus the rest.
 */
class NotificationFeature : Feature {
    val disposables = DisposableSet(0)
    val state: Any
    val context: DriverApp

    constructor(context: DriverApp, kind: Int) {
        // kind is assigned before the branch; its declaration further down has no initializer, so
        // this constructor is its only source.
        this.kind = kind
        when (kind) {
            1 -> {
                this.context = context
                state = Intent(context, DriverLauncherActivity::class.java).apply {
                    action = Intent.ACTION_MAIN
                    addCategory(Intent.CATEGORY_LAUNCHER)
                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity
                    // context such as the application.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            else -> {
                this.context = context
                state = DriverBubble(
                    BubbleState(context)
                )
            }
        }
    }

    override fun detach(processor: RideProcessor) {
        when (kind) {
            0 -> {
                // Kind 0 also prunes once more on detach, so the stored map reflects the final
                // in-memory state; other kinds only drop their subscriptions.
                Disposals.dispose(disposables)
                pruneClearedNotifications()
            }
            else -> {
                disposables.clear()
            }
        }
    }


    val kind: Int

    override fun attach(processor: RideProcessor) {
        when (kind) {
            0 -> {
                val injector = processor.injector
                val offerAcceptor = injector.rightPresenter.get() as OfferAcceptor
                val viewDelegate = injector.itemFactory.get() as ViewDelegate
                val bubbleState = offerAcceptor.getClock()
                // Kind 0 listens to three streams: the acceptor's clock, the view delegate's
                // executor stream and the settings stream.
                val default1 = FlowConsumer(OfferEventHandler(this, 1), IdentityPredicate.ON_ERROR)
                bubbleState.subscribe(default1)
                val bubbleState2 = viewDelegate.getExecutor()
                val default2 = FlowConsumer(ConsumerRef(this, 4), IdentityPredicate.ON_ERROR)
                bubbleState2.subscribe(default2)
                val settings = viewDelegate.getSettings()
                val default3 = FlowConsumer(StatusPairCombiner(), IdentityPredicate.ON_ERROR)
                settings.subscribe(default3)
                disposables.addAll(default1, default2, default3)
                val i = 0

                // Hourly pruning of the cleared-notification records
                val i2= 3600000
                // Initial delay i is 0, so the first run happens at attach; the returned
                // disposable joins the set, so detach also stops the schedule.
                disposables.addAll(
                    (processor.getScheduler()).schedulePeriodicallyDirect(
                        RunnableTask(this, 5), i.toLong(), i2.toLong(),
                        TimeUnit.MILLISECONDS
                    )
                )
            }
            else -> {
                val bubbleState = (processor.injector.rightPresenter
                    .get() as OfferAcceptor)
                    .observeStatus()
                // Each status is mapped by OfferEventHandler with the processor, and null results
                // are dropped before ConsumerRef sees them.
                val mappedFlow = FlowUtils.mapNotNull(
                    MappedFlow(
                        bubbleState,
                        OfferEventHandler(processor, 2),
                        5
                    )
                )
                val default = FlowConsumer(ConsumerRef(this, 5), IdentityPredicate.ON_ERROR)
                mappedFlow.subscribe(default)
                disposables.add(default)
            }
        }
    }

    /**
     * Only valid when state is a DriverBubble; with kind 1 the cast fails. The id serves as both
     * the map key and the notification tag, with notification id 0.
     */
    fun cancelNotification(id: String) {
        val bubble = (state as DriverBubble)
        val currentTime = System.currentTimeMillis()
        val storedMap = PermanentStorageUtils.loadStringsMap(
            bubble.primary as BubbleState,
            "cleared_notifications",
            PairMapperFactory(10)
        )
        // A repeated id just gets its time refreshed.
        storedMap[id] = currentTime
        PermanentStorageUtils.saveStringsMap(
            bubble.primary as BubbleState,
            "cleared_notifications",
            storedMap
        )
        (bubble.secondary as HashMap<String, Long>)[id] = currentTime
        // The record is persisted and mirrored in memory before the system notification is
        // cancelled.
        NotificationManagerCompat.from(this.context)
            .cancel(id, 0)
    }

    fun pruneClearedNotifications() {
        val bubble = (state as DriverBubble)
        val currentTime = System.currentTimeMillis()
        val secondary = bubble.secondary as HashMap<String, Long>
        val entryList = secondary.entries
        // The lookup keeps entries newer than an hour; the expired ones are the rest.
        (entryList as MutableCollection<*>)
            .removeIf(
                FilterPredicate(
                    WorkSpecLookup(2, currentTime),
                    8
                ).negate()
            )
        // The pruned in-memory map overwrites the stored one, so storage ends up matching the
        // memory copy.
        PermanentStorageUtils.saveStringsMap(
            bubble.primary as BubbleState,
            "cleared_notifications",
            secondary
        )
    }
}
