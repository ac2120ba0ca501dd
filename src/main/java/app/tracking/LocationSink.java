package app.tracking;

import java.util.List;

import app.model3.Location;

/** Where a location ticker sends its fixes: the sender's key and the fixes, oldest first. */
public interface LocationSink {
    void send(String key, List<Location> locations);
}
