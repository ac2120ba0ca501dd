package app.httpconfig;

import okhttp3.OkHttpClient;

/**
 * The shared HTTP client configuration (ServiceLocator's module supplies it memoized as
 * httpConfigSupplier; ServiceFactory2 kind 0 builds the upload client's engine over it): the
 * OkHttp client whose connection pool and dispatcher every engine built from it shares.
 */
public final class HttpClientConfig {
    public final OkHttpClient client;

    public HttpClientConfig(OkHttpClient client) {
        this.client = client;
    }
}
