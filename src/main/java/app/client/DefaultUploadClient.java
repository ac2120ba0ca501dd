package app.client;

import app.network.config.NetworkRequest2;

/**
 * The locator's upload client (ServiceFactory2 kind 0, over the shared HTTP configuration in
 * HttpMode.DEFAULT): ErrorLogManager's ErrorLogUploader posts each stored error log with it; a
 * request is sent over the transport, the answer's status code given on success.
 */
public final class DefaultUploadClient implements UploadClient {
    public final HttpTransport transport;

    public DefaultUploadClient(HttpTransport transport) {
        this.transport = transport;
    }

    @Override
    public d50.u_2 send(NetworkRequest2 request) {
        return transport.send(request);
    }
}
