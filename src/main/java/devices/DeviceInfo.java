package devices;

/**
 * The device's description (AppComponent.deviceInfoProvider; RideProcessor hands it to
 * DeviceRequests). No caller reads a member of it.
 */
public interface DeviceInfo {
}
