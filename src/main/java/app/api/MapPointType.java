/*
 * Four map point kinds, each holding a fixed integer value 1 to 4.
 */
package app.api;

public enum MapPointType {
    LOCATION(1),
    POINT_ON_MAP(2),
    ADDRESS_POINT(3),
    OBSOLETE_TEXT_POINT(4);

    public final int value;

    MapPointType(int value) {
        this.value = value;
    }

}
