/*
 * Receives a container-load callback over Binder and runs the work on the owner's executor instead
 * of the binder thread. onTransact accepts only transaction code 1, unpacks the loaded flag and a
 * string, and passes them to onContainerLoaded, which queues an androidx.lifecycle.l1_2 task.
 */
package app.obvedex;

import android.os.Parcel;

public final class LoadContainerCallbackStub extends BinderStub implements ContainerLoadCallback
{
    public final MeasurementService owner;
    
    public LoadContainerCallbackStub(final MeasurementService owner) {
        super("com.google.android.gms.tagmanager.internal.ITagManagerLoadContainerCallback");
        this.owner = owner;
    }
    
    @Override
    public final void onContainerLoaded(final String s, final boolean b) {
        this.owner.executor.execute(new androidx.lifecycle.l1_2(this, b, s));
    }
    
    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2) {
        // Returning false tells Binder that this code was not handled.
        if (n != 1) {
            return false;
        }
        final ClassLoader classLoader = ParcelUtils.classLoader;
        // The read order, an int flag and then a string, must match the order the caller wrote
        // them; any nonzero int means loaded.
        final boolean loaded = parcel.readInt() != 0;
        final String string = parcel.readString();
        ParcelUtils.enforceNoDataAvail(parcel);
        this.onContainerLoaded(string, loaded);
        return true;
    }
}
