// Stands in for Play services' location parcel helper under a machine name (zb.b_2): b(parcel, value) writes a
// Parcelable behind a presence flag, as vb.a_2 (the common copy) does.
package zb;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 {
    private b_2() {
    }

    public static void b(Parcel parcel, Parcelable value) {
        vb.a_2.b(parcel, value);
    }
}
