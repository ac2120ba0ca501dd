package json.types;

/** Makes a new, empty instance of one type for the JSON mapper to fill. */
public interface ObjectCreator {
    Object create();
}
