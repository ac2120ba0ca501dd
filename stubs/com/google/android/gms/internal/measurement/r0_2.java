// Stands in for Play services measurement's EES evaluation error (machine name r0_2; the measurement SDK is not
// served): what applying the EES program to an event may throw (app.task.TaskDispatcher logs it as "EES error").
package com.google.android.gms.internal.measurement;

public class r0_2 extends RuntimeException {
    public r0_2(String message) {
        super(message);
    }
}
