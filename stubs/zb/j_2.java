// Stands in for Play services' listener registration under a machine name (zb.j_2; the newer path's location
// receiver): its type (AppWrapper passes 2, a callback transport), the transport it replaces, the new transport, a
// further binder (null there) and the listener key's id. Written to a parcel in constructor order (assumed).
package zb;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class j_2 implements Parcelable {
    public final int a;
    public final IBinder b;
    public final IBinder c;
    public final IBinder d;
    public final String e;

    public j_2(int type, IBinder previous, IBinder transport, IBinder other, String listenerId) {
        this.a = type;
        this.b = previous;
        this.c = transport;
        this.d = other;
        this.e = listenerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(a);
        parcel.writeStrongBinder(b);
        parcel.writeStrongBinder(c);
        parcel.writeStrongBinder(d);
        parcel.writeString(e);
    }
}
