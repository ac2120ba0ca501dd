package app.obvedex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the tag manager's local binders: it answers its interface descriptor, checks the
 * caller's interface token and hands each call's code and data to
 * {@link #onTransact(int, Parcel, Parcel)}, which the stubs implement (false for a code they
 * don't know).
 */
public abstract class BinderStub extends Binder implements IInterface {

    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean onTransact(int code, Parcel data, Parcel reply);

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            // Ping, dump and interface queries are the framework's.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onTransact(code, data, reply);
    }
}
