package measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told of each measurement event logged: its time, parameters, name and origin.
 */
public interface MeasurementEventListener extends IInterface {
    void onMeasurement(long timestamp, Bundle params, String name, String origin) throws RemoteException;
}
