package location;

import app.handlers.BaseSessionHandler;
import app.logging.Logger2;
import app.model3.Location;

/**
 * The session's raw-location window (DriverServiceActor.rawLocationSender): while the device's time
 * is within {@link #sendUntil} (0 = off), RideProcessor.onLocation sends each raw point through
 * {@link #sender}, the session it belongs to, and keeps it as {@link #lastLocation}.
 */
public final class RawLocationSender {
    public final Logger2 logger = Logger2.forClass(RawLocationSender.class);
    /** The session the raw points go out on. */
    public final BaseSessionHandler sender;
    /** The last point sent; null until one was. */
    public Location lastLocation;
    /** The time up to which raw points are sent; 0 turns sending off. */
    public long sendUntil;

    public RawLocationSender(BaseSessionHandler sender) {
        this.sender = sender;
    }
}
