package app.driver.orders;

/**
 * Clears one selection on the owner's DriverVehicleFragment, chosen by kind.
 */
public final class SelectionRunnable
        implements Runnable {
    public final int kind;
    public final SelectionOwner owner;

    public SelectionRunnable(final SelectionOwner selectionOwner, final int kind) {
        this.kind = kind;
        this.owner = selectionOwner;
    }

    @Override
    public final void run() {
        // The owner's fragment must be a DriverVehicleFragment, or the cast fails.
        switch (kind) {
            // Any kind outside 0 to 3 clears the action model.
            default:
                ((DriverVehicleFragment) owner.fragment).actionModel.setValue(null);
                return;
            case 3:
                ((DriverVehicleFragment) owner.fragment).paymentModel.setValue(null);
                return;
            case 2:
                ((DriverVehicleFragment) owner.fragment).documentModel.setValue(null);
                return;
            case 1:
                ((DriverVehicleFragment) owner.fragment).driverModel.setValue(null);
                return;
            case 0:
                ((DriverVehicleFragment) owner.fragment).vehicleModel.setValue(null);
        }
    }
}
