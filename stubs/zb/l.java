// Stands in for Play services' request update data under a machine name (zb.l; LocationRequestUpdateData): the
// operation (AppWrapper passes 1, request updates), the internal request, two listener binders (location listener
// and pending intent, null there), the transport, the callback and the listener key's id. Written to a parcel in
// constructor order (assumed).
package zb;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class l implements Parcelable {
    public final int a;
    public final k b;
    public final IBinder c;
    public final IBinder d;
    public final Parcelable e;
    public final IBinder f;
    public final String g;

    public l(int operation, k request, IBinder listener, IBinder transport, Parcelable pendingIntent, IBinder callback,
            String listenerId) {
        this.a = operation;
        this.b = request;
        this.c = listener;
        this.d = transport;
        this.e = pendingIntent;
        this.f = callback;
        this.g = listenerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(a);
        parcel.writeParcelable(b, flags);
        parcel.writeStrongBinder(c);
        parcel.writeStrongBinder(d);
        parcel.writeParcelable(e, flags);
        parcel.writeStrongBinder(f);
        parcel.writeString(g);
    }
}
