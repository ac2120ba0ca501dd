// Stands in for Play services' module-install service proxy (machine name kb.e_2; play-services-base 18.2+ is
// not served), as app.shared.AppWrapper kind 10 calls it: c = the interface token the call's parcel starts
// with, c(parcel, code) = send the parcel to the remote binder as that transaction (the reply is read for an
// exception and both parcels recycled).
package kb;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class e_2 implements IInterface {
    public final String c;
    private final IBinder remote;

    public e_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.c = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public void c(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
