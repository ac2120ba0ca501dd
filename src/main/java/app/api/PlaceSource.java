package app.api;

/** Provider of nearby places (NearbyPlacesResponse field 3). Each constant carries its wire code. */
public enum PlaceSource {
    FOURSQUARE(0),
    GOOGLE(1);

    public final int code;

    PlaceSource(int code) {
        this.code = code;
    }
}
