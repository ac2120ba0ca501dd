package app.obvedex;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A load callback that lives in another process: each call is written to the remote binder as
 * {@link LoadContainerCallbackStub} reads it (code 1: loaded as an int, then the container id) and
 * sent one way.
 */
public final class TagManagerLoadContainerCallbackProxy implements ContainerLoadCallback {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public TagManagerLoadContainerCallbackProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void onContainerLoaded(String containerId, boolean loaded) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(this.descriptor);
            data.writeInt(loaded ? 1 : 0);
            data.writeString(containerId);
            this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
