/*
 * Intercepts measurement events over Binder (transaction code 2) and forwards each one to the
 * owner's executor as an EventTask of kind 0. Unlike the listener stub, it does not filter out
 * strings already ending in "+gtm".
 */
package app.obvedex;

import android.os.Bundle;
import android.os.Parcel;
import measurement.MeasurementInterceptor;

public final class MeasurementInterceptorStub extends BinderStub implements MeasurementInterceptor
{
    public final MeasurementService owner;
    
    public MeasurementInterceptorStub(final MeasurementService owner) {
        super("com.google.android.gms.tagmanager.IMeasurementInterceptor");
        this.owner = owner;
    }
    
    @Override
    public final void onMeasurement(final long n, final Bundle bundle, final String s, final String s2) {
        // String.valueOf turns a null string into "null", so a null becomes "null+gtm" instead of
        // throwing; the untouched s is still passed as well.
        final String value = String.valueOf(s);
        this.owner.executor.execute(new EventTask(this, s2, bundle, value.concat("+gtm"), n, s, 0));
    }
    
    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2) {
        if (n != 2) {
            return false;
        }
        // The read order, two strings, a Bundle and then a long, must match the sender's order.
        final String string = parcel.readString();
        final String string2 = parcel.readString();
        final Bundle bundle = (Bundle)ParcelUtils.createTypedObject(parcel, Bundle.CREATOR);
        final long long1 = parcel.readLong();
        ParcelUtils.enforceNoDataAvail(parcel);
        this.onMeasurement(long1, bundle, string, string2);
        parcel2.writeNoException();
        return true;
    }
}
