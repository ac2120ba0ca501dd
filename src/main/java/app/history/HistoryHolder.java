package app.history;

import java.util.TreeMap;

import subjects.Dispatcher;

/**
 * Time-bucketed history store: StoreUpdate (mode 1) files items into their time bucket and moves
 * latest forward, StoreReset (mode 0) clears it; each change is emitted on the two subjects.
 */
public final class HistoryHolder {
    /** Time bucket -> list of items filed under it, sorted by bucket. */
    public final TreeMap groups = new TreeMap();
    public final Dispatcher groupsSubject = new Dispatcher();
    /** The item with the greatest time seen so far, or null. */
    public Object latest;
    public final Dispatcher latestSubject = new Dispatcher();
}
