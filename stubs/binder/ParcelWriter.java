// Stands in for the Maps SDK's parcel helper (com.google.android.gms.internal.maps.zzc) under a renamed
// name: the argument writes of a binder call to the map service, handing on to the served class.
package binder;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.maps.zzc;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** A nullable parcelable argument: a presence flag, then its contents. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        zzc.zzd(parcel, value);
    }

    /** A nullable binder interface argument, as its binder. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        zzc.zzf(parcel, value);
    }
}
