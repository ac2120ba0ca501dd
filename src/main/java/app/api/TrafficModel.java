/*
 * Lists the traffic models together with the wire numbers 0, 1 and 2 that DirectionsRequest reads
 * and writes.
 */
package app.api;

public enum TrafficModel {
    BEST_GUESS(0),
    PESSIMISTIC(1),
    OPTIMISTIC(2);

    public final int value;

    private TrafficModel(int value) {
        this.value = value;
    }
}
