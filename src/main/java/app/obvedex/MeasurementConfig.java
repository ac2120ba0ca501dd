package app.obvedex;

/** What the engine's logEvent function reads: the event being evaluated, held in eventHolder. */
public final class MeasurementConfig {
    public final EventHolder eventHolder = new EventHolder();

    /** The event the tags are evaluated for now. */
    public static final class EventHolder {
        public MeasurementEvent event;
    }
}
