/*
 * Mapper used by SettingsObserver that turns a driver event into a deferred task on the
 * ComponentHolder. Kind 0 takes an UpdateDriverDriverMessage and builds a DispatchTask from its
 * driver id and status. Any other kind takes an Identifier and wraps it in a StoreUpdate of kind
 * 2. Each task is wrapped in m50.g_2 and passed through e0.d_2.z.
 */
package app.core3;

import app.api.DriverStatus;
import app.api.UpdateDriverDriverMessage;
import app.model3.Identifier;
import app.navigation.DispatchTask;
import app.navigation.ComponentHolder;
import app.navigation.StoreUpdate;

public final class StreamFactory implements g50.h_2 {
    public final int kind;
    public final ComponentHolder repository;

    public StreamFactory(ComponentHolder monitorHelper, int i) {
        this.kind = i;
        this.repository = monitorHelper;
    }

    public final Object apply_2(Object obj) {
        switch (this.kind) {
            case 0:
                UpdateDriverDriverMessage update = (UpdateDriverDriverMessage) obj;

                // The id and status are read when the item arrives and passed on as they are,
                // including null values.
                Identifier id = update.driverId;
                DriverStatus status = update.status;

                ComponentHolder monitorHelper = this.repository;
                // getClass() throws NullPointerException on a null holder.
                monitorHelper.getClass();
                DispatchTask dispatchTask = new DispatchTask(monitorHelper, id, status, 0);


                d50.a_2 completable = new m50.g_2(dispatchTask, 2);
                d50.a_2 deferred = e0.d_2.z(completable);
                return deferred;
            default:
                // Despite its name, this identifier is used: it is passed to the StoreUpdate.
                Identifier id_unused = (Identifier) obj;

                ComponentHolder monitorHelper2 = this.repository;
                monitorHelper2.getClass();
                StoreUpdate storeUpdate = new StoreUpdate(2, monitorHelper2, id_unused);

                d50.a_2 completable2 = new m50.g_2(storeUpdate, 2);

                d50.a_2 deferred2 = e0.d_2.z(completable2);

                return deferred2;
        }
    }
}
