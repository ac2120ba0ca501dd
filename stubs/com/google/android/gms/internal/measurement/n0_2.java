// Stands in for Play services measurement's bundle receiver (IBundleReceiver) under its machine name
// n0_2: a(bundle) hands an answer back to the caller (analytics.PropertyUtils.deliver, the conditional
// user properties of app.listeners.MultiTaskRunnable kind 3).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface n0_2 {
    void a(Bundle bundle) throws RemoteException;
}
