/*
 * Place kinds, each with a fixed integer code from 1 to 5.
 */
package app.model3;

public enum PlaceType {
    GEOCODE(1),
    ADDRESS(2),
    ESTABLISHMENT(3),
    REGIONS(4),
    CITIES(5);
    
    public final int code;

    private PlaceType(int i) {
        this.code = i;
    }
}
