// Stands in for Play services' parcel helpers under a machine name (vb.a_2): b(parcel, value) and c(parcel, value)
// write a Parcelable behind a presence flag (1 then the value, or 0 for null); c(parcel, callback) writes an
// interface's binder (app.ui.base.ThemeColors and app.shared.AppWrapper build their remote calls' parcels with
// them).
package vb;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 {
    private a_2() {
    }

    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void c(Parcel parcel, Parcelable value) {
        b(parcel, value);
    }

    public static void c(Parcel parcel, IInterface callback) {
        parcel.writeStrongBinder(callback == null ? null : callback.asBinder());
    }
}
