package devices;

import requests.RequestHandler;

/**
 * The session's requests together with the device's description (RideProcessor builds it over the
 * driver's session's request handler and hands it to store.RequestStore). No caller reads a member
 * of it: it keeps what it is built over.
 */
public final class DeviceRequests {
    public final DeviceInfo deviceInfo;
    public final RequestHandler requests;

    public DeviceRequests(DeviceInfo deviceInfo, RequestHandler requests) {
        this.deviceInfo = deviceInfo;
        this.requests = requests;
    }
}
