package bookingapi;

import app.httprequest.HttpRequestDataScheme;

/**
 * The network module's booking API client (booking2.NetworkModule builds it once from the request
 * scheme's "http_request_data" section; booking2.DataSupplier kind 0 hands it to the deferred call
 * of app.dispatch2.TaskDispatcher kind 15). It holds the data its HTTP requests carry; no caller
 * reads a member of it yet.
 */
public final class BookingApi {
    public final HttpRequestDataScheme requestData;

    public BookingApi(HttpRequestDataScheme requestData) {
        this.requestData = requestData;
    }
}
