package app.tasks;

import timing.MidpointBounds;

/**
 * The session's orders, one booking per order id: StoreUpdate's default mode files each Order2
 * under its order's id, so a later update for the same order moves the same booking.
 */
public final class SessionState {
    public final OrderBookings controller;

    public SessionState(MidpointBounds timeSyncer) {
        this.controller = new OrderBookings(timeSyncer);
        // Each booking disposed of is the order event the order screens close on (fourthSubject).
        controller.disposals.subscribe(fourthSubject);
    }

    /**
     * The session's four streams that app.core3.ViewModelStreams wires to its settings: the first
     * three each go through their own filters.StateMapper mode (1 to 3), the fourth (the bookings
     * disposed of), without repeats, to the streams' event subject.
     */
    public final subjects.Dispatcher firstSubject = new subjects.Dispatcher();
    public final subjects.Dispatcher secondSubject = new subjects.Dispatcher();
    public final subjects.Dispatcher thirdSubject = new subjects.Dispatcher();
    public final subjects.Dispatcher fourthSubject = new subjects.Dispatcher();
}
