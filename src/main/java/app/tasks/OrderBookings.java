package app.tasks;

import app.booking3.OrderBooking;
import app.core3.OrderCollectionStreams;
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
 * booking on {@code primary} (ViewDelegate.observeItems / getExecutor), the current bookings on
 * {@code events}.
 */
public final class OrderBookings extends MessageCollection {
    public final MidpointBounds timeSyncer;
    public final OrderCollectionStreams streams = new OrderCollectionStreams();

    public OrderBookings(MidpointBounds timeSyncer) {
        super(0);
        this.timeSyncer = timeSyncer;
    }

    @Override
    public MessageWrapper create() {
        return new OrderBooking(timeSyncer, null);
    }

    @Override
    public void onUpdate(MessageWrapper wrapper, Message2 oldMessage, Message2 newMessage) {
        streams.primary.onNext(wrapper);
        streams.events.onNext(new ArrayList<Object>(objects.values()));
    }
}
