package maps;

/**
 * An object shown on a map view (MapPresenterBase's pending item, a marker's event source); its
 * presenter keeps each one's state under its id. The id's type is assumed (String).
 */
public abstract class MapObject {
    public final String id;

    protected MapObject(String id) {
        this.id = id;
    }
}
