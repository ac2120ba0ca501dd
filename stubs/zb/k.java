// Stands in for Play services' internal location request under a machine name (zb.k; LocationRequestInternal): the
// public request, its client identities (a), four flags and the expiry time (app.shared.AppWrapper's older
// location path passes null, false x4 and Long.MAX_VALUE). Written to a parcel in constructor order (assumed).
package zb;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

public class k implements Parcelable {
    public final LocationRequest request;
    public final Object a;
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final long f;

    public k(LocationRequest request, Object clients, boolean b, boolean c, boolean d, boolean e, long expireAt) {
        this.request = request;
        this.a = clients;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = expireAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(request, flags);
        parcel.writeValue(a);
        parcel.writeInt(b ? 1 : 0);
        parcel.writeInt(c ? 1 : 0);
        parcel.writeInt(d ? 1 : 0);
        parcel.writeInt(e ? 1 : 0);
        parcel.writeLong(f);
    }
}
