package app.tasks;

import app.api.Order2;
import app.model3.Identifier;
import java.util.HashMap;

/**
 * The session's latest order updates, one per order id: StoreUpdate's default mode files each
 * Order2 under its order's id, so a later update for the same order replaces the earlier one.
 */
public final class SessionState {
    public final HashMap<Identifier, Order2> controller = new HashMap<>();

    /**
     * The session's four streams that app.core3.ViewModelStreams wires to its settings: the first
     * three each go through their own filters.StateMapper mode (1 to 3), the fourth, without
     * repeats, to the streams' event subject.
     */
    public final subjects.Dispatcher firstSubject = new subjects.Dispatcher();
    public final subjects.Dispatcher secondSubject = new subjects.Dispatcher();
    public final subjects.Dispatcher thirdSubject = new subjects.Dispatcher();
    public final subjects.Dispatcher fourthSubject = new subjects.Dispatcher();
}
