package app.client;

import java.io.IOException;

import app.httpengine.EngineAdapter;
import app.network.config.NetworkRequest2;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Response;

/**
 * Runs requests on an HTTP engine off the caller's thread (ServiceFactory2 kind 0's upload client
 * sends through it): each subscription performs the request once, on the I/O scheduler, and gives
 * the HTTP status code of a successful answer; an unsuccessful status or a failed exchange is the
 * error.
 */
public final class HttpTransport {
    public final EngineAdapter adapter;

    public HttpTransport(EngineAdapter adapter) {
        this.adapter = adapter;
    }

    public d50.u_2 send(NetworkRequest2 request) {
        return d50.u_2.wrap(Single.fromCallable(() -> {
            try (Response response = adapter.execute(request)) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + request.hostAddress + (request.data != null ? request.data.path : ""));
                }
                return response.code();
            }
        }).subscribeOn(Schedulers.io()));
    }
}
