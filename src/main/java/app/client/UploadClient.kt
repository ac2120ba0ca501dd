package app.client

import app.network.config.NetworkRequest2

/**
 * Sends one request (ErrorLogUploader posts a stored error log with it; the locator's
 * uploadClientProvider, ServiceFactory2 kind 0, builds the one ErrorLogManager gets).
 */
interface UploadClient {
    fun send(request: NetworkRequest2): d50.u_2<*>
}
