package store;

import devices.DeviceRequests;

/**
 * The processor's request store (RideProcessor builds it over DeviceRequests and its requestHandler
 * over it). No caller reads a member of it: it keeps what it is built over.
 */
public final class RequestStore {
    public final DeviceRequests requests;

    public RequestStore(DeviceRequests requests) {
        this.requests = requests;
    }
}
