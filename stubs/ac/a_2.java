// Stands in for Play services' internal binder proxy base (BaseProxy, shrunk; not a public API):
// d0() = a parcel holding the remote interface's token, f0(data, code) = a call that transacts the
// parcel and rethrows the reply's exception. Works on the given binder: b = the remote binder, c = the
// interface descriptor (the fields as app.ui.base.ThemeColors' one-way call reads them).
package ac;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {
    public final IBinder b;
    public final String c;

    public a_2(IBinder remote, String descriptor) {
        this.b = remote;
        this.c = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return b;
    }

    public final Parcel d0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(c);
        return data;
    }

    public final void f0(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            b.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
