/*
 * Travel modes, each with an integer code from 1 to 7.
 */
package app.model3;

public enum TravelMode {
    DRIVING(1),
    BICYCLING(2),
    FLYING(3),
    SAILING(4),
    WALKING(5),
    TRANSIT(6),
    DIRECT(7),;

    public final int code;

    private TravelMode(int code) {
        this.code = code;
    }

    /**
     * Maps a code back to its mode; any value outside 1 to 7, such as 0 or 8, returns null.
     */
    public static TravelMode fromCode(int code) {
        switch (code) {
            case 1:
                return DRIVING;
            case 2:
                return BICYCLING;
            case 3:
                return FLYING;
            case 4:
                return SAILING;
            case 5:
                return WALKING;
            case 6:
                return TRANSIT;
            case 7:
                return DIRECT;
        }
        return null;
    }
}
