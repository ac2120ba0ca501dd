package app.core4;

import java.util.List;

/** A list of places with the version it was read at (json.types.MultiFactory builds and compares these). */
public final class Snapshot {
    public final List places;
    public final Long version;

    public Snapshot(List places, Long version) {
        this.places = places;
        this.version = version;
    }
}
