package app.client;

import app.network.config.NetworkRequest2;

/**
 * Sends one request (ErrorLogUploader posts a stored error log with it; the locator's
 * uploadClientProvider, ServiceFactory2 kind 0, builds the one ErrorLogManager gets).
 */
public interface UploadClient {
    d50.u_2 send(NetworkRequest2 request);
}
