/*
 * Runnable that clears one IntegerBinder of the DriverVehicleFragment held by a VehicleScreen,
 * passing null to setValue. Kind picks the binder: 0 vehicle, 1 driver, 2 document, 3 payment, any
 * other the action binder.
 */
package app.driver.orders;

public final class SelectionRunnable
        implements Runnable {
    public final int kind;
    public final VehicleScreen owner;

    public SelectionRunnable(final VehicleScreen selectionOwner, final int kind) {
        this.kind = kind;
        this.owner = selectionOwner;
    }

    @Override
    public final void run() {
        // owner.handler is read and cast at run time, so it must hold a DriverVehicleFragment
        // then.
        switch (kind) {
            default:
                ((DriverVehicleFragment) owner.handler).actionModel.setValue(null);
                return;
            case 3:
                ((DriverVehicleFragment) owner.handler).paymentModel.setValue(null);
                return;
            case 2:
                ((DriverVehicleFragment) owner.handler).documentModel.setValue(null);
                return;
            case 1:
                ((DriverVehicleFragment) owner.handler).driverModel.setValue(null);
                return;
            case 0:
                ((DriverVehicleFragment) owner.handler).vehicleModel.setValue(null);
        }
    }
}
