package measurement;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Where the tag engine's events are logged (the analytics measurement service): the event's time,
 * its parameters, its origin and its name.
 */
public interface MeasurementProxy {
    void logEvent(long timeMillis, Bundle params, String origin, String name) throws RemoteException;
}
