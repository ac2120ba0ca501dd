// Stands in for Play services measurement's IEventHandlerProxy (zzci, play-services-measurement-base
// 21.1.0, served) under its shrunk name, for app.driver.NotificationDispatcher.interceptEvent:
// a(timestamp, params, origin, name) = zze(origin, name, params, timestamp), handed on.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface s0_2 extends zzci {
    default void a(long timestamp, Bundle params, String origin, String name) throws RemoteException {
        zze(origin, name, params, timestamp);
    }
}
