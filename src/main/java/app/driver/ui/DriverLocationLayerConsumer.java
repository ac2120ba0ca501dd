/*
 * Consumer on a DriverLocationController chosen by kind: kind 0 takes a new driver location, kind
 * 1 removes a map marker by identifier, and any other kind stores a last-update timestamp. The
 * location and timestamp paths both recompute the working radius.
 */
package app.driver.ui;

import app.map3.Marker;
import app.model3.Identifier;
import app.model3.Location;
import app.route2.DriverLocationController;

public final class DriverLocationLayerConsumer implements g50.f_2 {
    public final int kind;
    public final DriverLocationController owner;

    public DriverLocationLayerConsumer(DriverLocationController DriverLocationController, int i) {
        this.kind = i;
        this.owner = DriverLocationController;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Location bVar = (Location) obj;
                DriverLocationController DriverLocationController = this.owner;
                // A null location clears the stored one; otherwise a copy is stored.
                Location bVar2 = bVar == null ? null : bVar.copy();
                DriverLocationController.driverLocation = bVar2;
                DriverLocationController.updateWorkingRadius();
                // The first non-null location activates the controller and refreshes with (false,
                // true). Once active, every location refreshes with (true, true). A null while
                // inactive changes nothing more.
                if (!DriverLocationController.active) {
                    if (DriverLocationController.driverLocation != null) {
                        DriverLocationController.active = true;
                        DriverLocationController.refresh(false, true);
                        return;
                    }
                    return;
                }
                DriverLocationController.refresh(true, true);
                return;
            case 1:
                Marker sVar = (Marker) this.owner.map.remove((Identifier) obj);
                // An identifier with no marker does nothing; a removed marker is released.
                if (sVar != null) {
                    sVar.release();
                    return;
                }
                return;
            default:
                DriverLocationController DriverLocationController2 = this.owner;
                DriverLocationController2.lastUpdate = ((Long) obj).longValue();
                DriverLocationController2.updateWorkingRadius();
                return;
        }
    }
}
