package vehicleinfo;

/**
 * The screen contract DriverVehicleInfoActivity implements; no caller uses a member of it.
 */
public interface VehicleInfoScreen {
}
