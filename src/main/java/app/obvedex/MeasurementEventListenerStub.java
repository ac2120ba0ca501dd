/*
 * Receives measurement events over Binder (transaction code 1) and forwards each one to the
 * owner's executor as an EventTask of kind 1. An event whose first string already ends in "+gtm"
 * is dropped, so an already-tagged event is not forwarded again. Otherwise the task gets both the
 * tagged copy of that string and the original.
 */
package app.obvedex;

import android.os.Bundle;
import android.os.Parcel;
import measurement.MeasurementEventListener;

public final class MeasurementEventListenerStub extends BinderStub implements MeasurementEventListener
{
    public final MeasurementService owner;
    
    public MeasurementEventListenerStub(final MeasurementService owner) {
        super("com.google.android.gms.tagmanager.IMeasurementEventListener");
        this.owner = owner;
    }
    
    @Override
    public final void onMeasurement(final long n, final Bundle bundle, final String str, final String s) {
        // str must be non-null here. Example: "purchase" is forwarded with "purchase+gtm", while
        // "purchase+gtm" is ignored.
        if (!str.endsWith("+gtm")) {
            this.owner.executor.execute(new EventTask(this, s, bundle, str.concat("+gtm"), n, str, 1));
        }
    }
    
    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2) {
        if (n != 1) {
            return false;
        }
        // The read order, two strings, a Bundle and then a long, must match the sender's order;
        // the values are then passed to onMeasurement in a different order.
        final String string = parcel.readString();
        final String string2 = parcel.readString();
        final Bundle bundle = (Bundle)ParcelUtils.createTypedObject(parcel, Bundle.CREATOR);
        final long long1 = parcel.readLong();
        ParcelUtils.enforceNoDataAvail(parcel);
        this.onMeasurement(long1, bundle, string, string2);
        // Marks the reply as successful for the remote caller.
        parcel2.writeNoException();
        return true;
    }
}
