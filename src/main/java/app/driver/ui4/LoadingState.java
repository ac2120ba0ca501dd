package app.driver.ui4;

import android.os.Parcel;
import android.os.RemoteException;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import app.driver.NotificationDispatcher;
import binder.MapDelegate;
import binder.ParcelHelper;
import camera.CameraUpdate;
import checks.Assert;
import mapdelegate.BaseMessage;
import maps.CameraUpdates;
import wrapper.ObjectWrapper;
import wrapper.ObjectWrapperStub;

/**
 * Periodic runnable that pushes a camera update to the map; both indexes reschedule themselves
 * every 250 ms on the main handler.
 */
public final class LoadingState implements Runnable {
    public final int index;
    public final DriverOnTheWayActivity activity;

    public LoadingState(DriverOnTheWayActivity driverOnTheWayActivity, int index) {
        this.index = index;
        this.activity = driverOnTheWayActivity;
    }

    // Sends a camera update to the map and schedules itself again every 250 ms.
    @Override
    public final void run() {
        DriverOnTheWayActivity driverOnTheWayActivity = this.activity;
        switch (this.index) {
            // Index 0 gets its update from CameraUpdates.createUpdate; the default branch requests
            // a fresh one from the factory delegate.
            case 0:
                int i0 = DriverOnTheWayActivity.serialVersionUid;
                NotificationDispatcher notificationDispatcher = driverOnTheWayActivity.getMapFragment().map;
                // While the map is not ready the update is skipped, but the run is still
                // rescheduled so it retries in 250 ms.
                if (notificationDispatcher != null) {
                    CameraUpdate update = CameraUpdates.createUpdate();
                    try {
                        MapDelegate delegate = (BaseMessage) notificationDispatcher.delegate;
                        ObjectWrapper wrapper = (ObjectWrapper) update.wrapper;
                        Parcel parcel = delegate.obtainData();
                        ParcelHelper.writeInterface(parcel, wrapper);
                        // Transaction code 5 on the map delegate applies the camera update wrapper
                        // written into the parcel.
                        delegate.transactVoid(parcel, 5);
                    } catch (RemoteException e) {
                        throw new androidx.fragment.app.x_2(15, e);
                    }
                }
                // Rescheduling happens on every run, whatever happened above, so the loop only
                // ends if the callback is removed from the handler elsewhere.
                driverOnTheWayActivity.mainHandler.postDelayed(this, 250L);
                return;
            default:
                int i1 = DriverOnTheWayActivity.serialVersionUid;
                NotificationDispatcher notificationDispatcher2 = driverOnTheWayActivity.getMapFragment().map;
                if (notificationDispatcher2 != null) {
                    ObjectWrapper objectWrapper;
                    try {
                        MapDelegate factoryDelegate = CameraUpdates.delegate;
                        // Fails fast if the factory delegate was never set, before any transaction
                        // is attempted.
                        Assert.checkNotNull(factoryDelegate, "CameraUpdateFactory is not initialized");
                        Parcel parcel = factoryDelegate.transact(factoryDelegate.obtainData(), 2);
                        objectWrapper = ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                        // The reply parcel is recycled once the binder has been read and is not
                        // used afterwards.
                        parcel.recycle();
                        Assert.requireNonNull(objectWrapper);
                    } catch (RemoteException ex) {
                        throw new androidx.fragment.app.x_2(15, ex);
                    }
                    try {
                        MapDelegate mapDelegate = (BaseMessage) notificationDispatcher2.delegate;
                        Parcel parcel = mapDelegate.obtainData();
                        ParcelHelper.writeInterface(parcel, objectWrapper);
                        mapDelegate.transactVoid(parcel, 5);
                    } catch (RemoteException ex) {
                        throw new androidx.fragment.app.x_2(15, ex);
                    }
                }
                driverOnTheWayActivity.mainHandler.postDelayed(this, 250L);
                return;
        }
    }
}
