package app.tasks;

import app.booking3.OrderBooking;
import app.core3.OfferStreamHandler;
import app.core3.OrderCollectionStreams;
import app.location.LocationBuffer;
import app.location.LocationStateHolder;
import java.util.HashSet;
import app.radar.ServiceContainer;
import handlers.Callbacks;
import observers.ConsumerSubscriber;
import balance.BalanceInteractor;
import repository.BalanceRepository;
import java.util.ArrayList;
import message.Message2;
import messages.MessageCollection;
import messages.MessageWrapper;
import timing.MidpointBounds;

/**
 * The session's orders as bookings (SessionState.controller; StoreUpdate's default mode and
 * RatingCallback put each Order2 under its order's id, as the offer store puts offers): each order id
 * gets one OrderBooking over the server time window, whose setPayload moves it to the new update.
 * Every change is published on the streams the screens read (ViewModelStreams.sources): the changed
 * booking on {@code primary} (ViewDelegate.observeItems / getExecutor), each booking disposed of on
 * {@code secondary} (ViewDelegate.getSettings), the current bookings on {@code events}.
 * <p>
 * It is also the main screen's order source, under the names the code gives it there
 * (app.inject.AppComponent.balanceInteractor(): DriverMainPresenter and DriverAppStateRouter read
 * its repository): balanceUpdates() the order collections (OfferPredicates 12 then PaymentEventHandler
 * 3 pick the active order), state.limit.current() the current bookings (OfferPredicates 11),
 * state.updates and debtUpdates() each changed booking (DriverEventDispatcher 19 and 3),
 * creditUpdates() each booking disposed of (DriverEventDispatcher 4).
 */
public final class OrderBookings extends MessageCollection
        implements BalanceInteractor, BalanceRepository, BalanceRepository.State, BalanceRepository.Limit {
    public final MidpointBounds timeSyncer;
    public final OrderCollectionStreams streams = new OrderCollectionStreams();
    /**
     * The orders' taximeter tracking (app.core3.OfferStreamHandler's repository): its location state's
     * buffers follow each booking in transfer, as OfferStreamHandler kind 1 sorts the changed
     * bookings in and out.
     */
    public final ServiceContainer tracking;

    public OrderBookings(MidpointBounds timeSyncer) {
        super(0);
        this.timeSyncer = timeSyncer;
        this.tracking = new ServiceContainer(new LocationStateHolder(), timeSyncer);
        streams.primary.subscribe(new ConsumerSubscriber(new OfferStreamHandler(tracking, 1), Callbacks.ERROR_HANDLER));
        disposals.subscribe(streams.secondary);
        // A booking disposed of leaves the taximeter's buffers too (OfferStreamHandler 1 keeps one in
        // transfer: its disposal's update still reads TRANSFERRING), and an emptied buffer stops.
        disposals.subscribe(booking -> {
            LocationStateHolder state = tracking.core.services.locationState;
            for (LocationBuffer buffer : new LocationBuffer[]{state.buffer, state.pendingBuffer}) {
                if (((HashSet) buffer.lock).remove(booking) && ((HashSet) buffer.lock).isEmpty()) {
                    buffer.stop();
                }
            }
        });
    }

    @Override
    public MessageWrapper create() {
        return new OrderBooking(timeSyncer, null);
    }

    @Override
    public Object getRepository() {
        return this;
    }

    @Override
    public BalanceRepository.State getState() {
        return this;
    }

    @Override
    public BalanceRepository.Limit getLimit() {
        return this;
    }

    @Override
    public Object current() {
        return live();
    }

    /** The bookings held and not disposed of (a disposal's onUpdate runs before it leaves the map). */
    private ArrayList<Object> live() {
        ArrayList<Object> bookings = new ArrayList<>();
        for (Object booking : objects.values()) {
            if (!((MessageWrapper) booking).disposed) {
                bookings.add(booking);
            }
        }
        return bookings;
    }

    @Override
    public d50.m_2<?> balanceUpdates() {
        return d50.m_2.wrap(streams.events.observe());
    }

    @Override
    public d50.m_2<?> getUpdates() {
        return d50.m_2.wrap(streams.primary);
    }

    @Override
    public d50.m_2<?> debtUpdates() {
        return d50.m_2.wrap(streams.primary);
    }

    @Override
    public d50.m_2<?> creditUpdates() {
        return d50.m_2.wrap(disposals);
    }

    @Override
    public void onUpdate(MessageWrapper wrapper, Message2 oldMessage, Message2 newMessage) {
        streams.primary.onNext(wrapper);
        streams.events.onNext(live());
    }
}
