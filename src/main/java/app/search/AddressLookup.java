package app.search;

/**
 * An address search started from a labelled origin (the hints screen's lookup, as
 * app.platform.CallbackAdapter's default apply kind reads it): a place picked in the search becomes
 * an address waypoint named with the origin's label.
 */
public final class AddressLookup {
    public final Origin origin;

    public AddressLookup(Origin origin) {
        this.origin = origin;
    }

    /** The point the search is for (pickup, a stop, …), as the screen labels it. */
    public static final class Origin {
        public final String label;

        public Origin(String label) {
            this.label = label;
        }
    }
}
