package app.httpengine;

import java.io.IOException;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import app.httpconfig.HttpClientConfig;
import app.httpconfig.HttpMode;
import app.net.Scheme;
import app.network.config.NetworkRequest2;
import app.network.config.NetworkRequestOptions;
import app.network.payload.Payload;
import app.network.payload.PayloadType;
import net.welbedor.HostAddress;
import okhttp3.CertificatePinner;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import tls.CertificatePinning;

/**
 * Performs one app.network.config.NetworkRequest2 over HTTP with the shared client of its
 * configuration (ServiceFactory2 kind 0: the upload client's engine, in HttpMode.DEFAULT): the URL
 * from the request's scheme, host address and payload path (with its query), the payload's method
 * and body, the request's own timeouts when it has them, and its certificate pins (SHA-256 public
 * key hashes for the pinned host) when it has them.
 */
public final class EngineAdapter {
    private static final MediaType BODY_TYPE = MediaType.get("application/octet-stream");

    public final HttpClientConfig config;
    public final HttpMode mode;

    public EngineAdapter(HttpClientConfig config, HttpMode mode) {
        this.config = config;
        this.mode = mode;
    }

    /** The request's response; the caller closes it. */
    public Response execute(NetworkRequest2 request) throws IOException {
        return clientFor(request).newCall(toHttpRequest(request)).execute();
    }

    private OkHttpClient clientFor(NetworkRequest2 request) {
        OkHttpClient.Builder builder = config.client.newBuilder();
        NetworkRequestOptions options = request.options;
        if (options != null) {
            builder.connectTimeout(options.connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(options.readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(options.writeTimeout, TimeUnit.MILLISECONDS);
        }
        CertificatePinning pinning = request.certificatePinning;
        if (pinning != null && pinning.publicKeyHashes != null && pinning.publicKeyHashes.length > 0) {
            CertificatePinner.Builder pins = new CertificatePinner.Builder();
            for (byte[] hash : pinning.publicKeyHashes) {
                pins.add(pinning.hostname, "sha256/" + Base64.getEncoder().encodeToString(hash));
            }
            builder.certificatePinner(pins.build());
        }
        return builder.build();
    }

    private static Request toHttpRequest(NetworkRequest2 request) {
        HostAddress address = request.hostAddress;
        Payload payload = request.data != null ? request.data : Payload.EMPTY;
        String scheme = request.scheme == Scheme.HTTP ? "http" : "https";
        String path = payload.path == null || payload.path.isEmpty() ? "/" : payload.path;
        String url = scheme + "://" + address.host + ":" + address.port + (path.startsWith("/") ? path : "/" + path);
        Request.Builder builder = new Request.Builder().url(url);
        if (payload.type == PayloadType.GET) {
            builder.get();
        } else {
            byte[] data = payload.data != null ? payload.data : new byte[0];
            builder.method(payload.type.name(), RequestBody.create(data, BODY_TYPE));
        }
        return builder.build();
    }
}
