package requests;

/**
 * A request path over the one that carries its requests: RideProcessor builds one over the driver's
 * session (handed to devices.DeviceRequests) and one over its store.RequestStore (its
 * requestHandler); AccountMenuScreen one over the app's request client. No caller reads a member
 * of it: it keeps what it is built over.
 */
public final class RequestHandler {
    public final Object target;

    public RequestHandler(Object target) {
        this.target = target;
    }
}
