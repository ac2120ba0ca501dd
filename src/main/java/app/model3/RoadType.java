/*
 * Three road kinds, each holding a fixed numeric value from 1 to 3 that does not depend on ordinal
 * order.
 */
package app.model3;

public enum RoadType {
    TOLLS(1),
    HIGHWAYS(2),
    FERRIES(3);

    public final int value;

    private RoadType(int id) {
        this.value = id;
    }
}
