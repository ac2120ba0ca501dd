package app.mapping;

import app.api.DriverStatus;
import pairs.PairedList;

/**
 * The app's merged mapper (a Function picked by kind). Kind 13: app.driver.AcceptedOfferWatcher's
 * per-driver status stream: each (driver id, status) pair the drivers-control repository emits
 * (app.navigation.DispatchTask kind 0 builds it as PairedList(identifier, status)) as its status.
 */
public final class Mapper implements g50.h_2 {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 13:
                return (DriverStatus) ((PairedList) value).second;
            default:
                throw new IllegalArgumentException("Mapper kind " + kind);
        }
    }
}
