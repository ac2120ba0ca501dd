package measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Handed each measurement event before it is logged: its time, parameters, name and origin.
 */
public interface MeasurementInterceptor extends IInterface {
    void onMeasurement(long timestamp, Bundle params, String name, String origin) throws RemoteException;
}
