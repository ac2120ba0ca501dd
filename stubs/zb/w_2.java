// Stands in for Play services' location service proxy under a machine name (zb.w_2; the library's
// IGoogleLocationManagerService proxy): d0() = a parcel with the interface token written, f0(parcel, code) = send it
// to the remote binder as the given transaction (one-way of reply: the reply is read and both parcels recycled).
package zb;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class w_2 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public w_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel d0() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public void f0(Parcel data, int code) throws RemoteException {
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
