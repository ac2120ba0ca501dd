package controls;

/**
 * An event a map view reports for one of its objects; MarkerBinder hands it on paired with the object.
 */
public interface MapEvent {
}
