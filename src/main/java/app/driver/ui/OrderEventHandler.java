/*
 * Reacts to results for PreorderListScreen, with the kind fixed at construction choosing one
 * branch of accept. Accept turns offer-acceptance results, job counts, filter setup triples,
 * profile settings, assigned orders, offer bookings and job lists into filter events or into
 * values pushed on the screen's subjects. Transform maps a BookingKind to the stream of items for
 * that kind: view-model items for orders, stored jobs for everything else.
 */
package app.driver.ui;

import app.api.AcceptOfferResponse;
import app.api.DriverProperties;
import app.api.OrderStage;
import app.booking3.BookingKind;
import app.booking3.OfferBooking;
import app.booking3.OrderBooking;
import app.driver.OfferPredicates;
import app.functions.ErrorListener;
import app.functions.ResultListener;
import app.jobs.JobStore;
import flow.Flow;
import io.reactivex.rxjava3.core.Scheduler;
import app.tasks.ConfigSnapshot;
import pairs.PairedList;
import kotlin.Triple;
import app.ui.events.OrderList;
import app.ui.events.FilterAction;
import app.util.FlowUtils;
import app.viewmodel.DefaultViewModelContainer;
import rx.Preloader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * kind picks the accept branch: 0 to 5 each have their own case and every other value lands in the
 * default, which expects a Collection.
 */
public final class OrderEventHandler implements ResultListener, ErrorListener {
    public final int kind;

    public final PreorderListScreen owner;

    public OrderEventHandler(PreorderListScreen __owner,int kind) { this.kind = kind; this.owner = __owner; }

    @Override
    public void accept(Object o) {
        switch(this.kind) {
            case 0:
                {
                    final AcceptOfferResponse acceptResult = (AcceptOfferResponse) o;
                    // The result constants are matched by their position in the enum
                    switch (acceptResult.result.ordinal()) {
                        // Ordinal 0 and any ordinal above 3 post nothing; only ordinals 1 to 3 map
                        // to an event.
                        case 1:
                            owner.postEventFor(FilterAction.NOTIFY_ORDER_STATUS_UPDATE_FAILED);
                            break;
                        case 2:
                            owner.postEventFor(FilterAction.REQUEST_ADD_CREDIT);
                            break;
                        case 3:
                            owner.postEventFor(FilterAction.NOTIFY_SWITCHING_SUBSCRIPTION);
                            break;
                    }
                }
                break;
            case 1:
                {
                    final PairedList jobCount = (PairedList) o;
                    final int pooledCount = (Integer) jobCount.first;
                    final int initialCount = (Integer) jobCount.second;
                    // Offers are shown only when there are no pooled jobs but some initial ones:
                    // pooled 0 and initial 4 gives OFFER, pooled 2 and initial 4 gives ORDER, and
                    // 0 and 0 also gives ORDER.
                    final BookingKind newType = (pooledCount == 0 && initialCount > 0)
                            ? BookingKind.OFFER : BookingKind.ORDER;
                    owner.orderTypeSubject.onNext(newType);
                }
                break;
            case 2:
                {
                    final Triple<Integer, Integer, BookingKind> setupFilterRequest = (Triple<Integer, Integer, BookingKind>) o;
                    int poolSize = setupFilterRequest.getFirst().intValue();
                    int offerCount = setupFilterRequest.getSecond().intValue();
                    // The filter list always has two entries in this order, ORDER with the pool
                    // size then OFFER with the offer count, and carries the triple's third value
                    // alongside.
                    final OrderList e = new OrderList(Arrays.asList(
                            new PairedList(BookingKind.ORDER, poolSize),
                            new PairedList(BookingKind.OFFER, offerCount)
                    ), setupFilterRequest.getThird());
                    owner.postEventWith(FilterAction.SET_FILTER, e);
                }
                break;
            case 3:
                {
                    final Preloader psp = (Preloader) o;
                    // The setting is read from the stored profile each time this branch runs, not
                    // from the incoming value.
                    final DriverProperties profile = (DriverProperties) owner.profileStore.getProfileProperties();
                    owner.postEventWith(FilterAction.ENABLE_PREORDERS_WHEN_OFFLINE, profile.futureOrdersWhenOffline);
                }
                break;
            case 4:
                {
                    final OrderBooking po = (OrderBooking) o;
                    // Only assigned orders not yet marked pooled get the calendar event and the
                    // notification.
                    if (po.getStatus() == OrderStage.ASSIGNED && !po.pooled) {
                        String recipientToken = this.owner.context.strings().calendarEventTitle(
                                (String) this.owner.processor.component.appNameProvider.get()
                        );
                        // The pickup time as the calendar event's start text.
                        String shortTime = this.owner.context.dateFormatter().format(po.scheduledTime());
                        // The event data is stored on the screen before the notification is
                        // posted.
                        owner.messagingHandler = new com.google.firebase.messaging.v_2(recipientToken, shortTime, po.getComment(),
                                po.duration());
                        owner.postEventFor(FilterAction.NOTIFY_FUTURE_ORDER_CREATED);
                        // Marking the booking pooled makes a repeated emission of the same booking
                        // skip this branch, so the notification is not posted twice for it.
                        po.pooled = true;
                    }
                }
                break;
            case 5:
                {
                    final OfferBooking booking = (OfferBooking) o;
                    owner.driverStatusSubject.onNext(Preloader.INSTANCE);
                }
                break;
            default:
                {
                    final Collection offers = (Collection) o;
                    owner.postEventWith(FilterAction.SHOW_JOBS, offers);
                }
                break;
        }
    }

    @Override
    public Object transform(Object o) {
        final BookingKind mode = (BookingKind) o;
        // A null mode is not ORDER, so it also takes the stored-jobs path.
        if (mode == BookingKind.ORDER) {
            final DefaultViewModelContainer contModel = (DefaultViewModelContainer) owner.appContainer.provider;
            return contModel.observeItems().map(new OfferPredicates(13));
        } else {
            // Offers come from the stored jobs, delivered on the snapshot's dispatcher
            ConfigSnapshot snapshot = (ConfigSnapshot) owner.orderRepository.dataSource.snapshot;
            Scheduler dispatcher = (Scheduler) snapshot.dispatcher;
            // The job list is read once, when transform runs, and wrapped as a single emission.
            ArrayList jobs = ((JobStore) snapshot.store).listJobs();
            Flow flow = Flow.withDispatcher(Flow.just(jobs), dispatcher);
            OfferPredicates predicate = new OfferPredicates(10);
            return FlowUtils.run(new q50.e0_2(flow, predicate, 3));
        }
    }
}
