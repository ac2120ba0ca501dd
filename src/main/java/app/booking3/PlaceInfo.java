/*
 * Holds a place identifier with a name and an address; all three fields are final and are set only
 * by the constructor.
 */
package app.booking3;

import app.model3.Identifier;

public final class PlaceInfo {
    public final Identifier placeId;
    public final String name, address;

    public PlaceInfo(Identifier placeId, String name, String address) {
        this.placeId = placeId;
        this.name = name;
        this.address = address;
    }
}
