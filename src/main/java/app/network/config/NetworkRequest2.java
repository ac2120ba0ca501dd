/*
 * Immutable description of one network request (scheme, host address, payload, TLS settings,
 * timeouts and tunnel) with value equality. parse and apiPage turn a URL string into a request.
 * toBuilder turns a request back into a PaymentRequestBuilder, converting the nested payload,
 * options and tunnel into their own builder forms so that a copy can be changed and rebuilt. parse
 * itself starts from toBuilder(null).
 */
package app.network.config;

import a.UrlSplitter;


import co.UrlParts;

import app.util.UtilsKt;

import e8.RequestTemplate;

import java.util.Objects;

import net.welbedor.HostAddress;
import net.welbedor.HostAddressBuilder;

import ml.QueryAppender;


import app.network.payload.Payload;

import app.text.MaskFormatter;

import app.payment2.PaymentRequestBuilder;

public final class NetworkRequest2
{
    public static final RequestTemplate EMPTY_REQUEST = new RequestTemplate(3);
    public final app.net.Scheme scheme;
    public final HostAddress hostAddress;
    public final Payload data;
    public final tls.CertificatePinning certificatePinning;
    public final tls.TlsClientHello tlsClientHello;
    public final NetworkRequestOptions options;
    public final app.tunnel.Tunnel tunnel;

    public NetworkRequest2(app.net.Scheme scheme, HostAddress hostAddress, Payload data,
            tls.CertificatePinning certificatePinning, tls.TlsClientHello tlsClientHello,
            NetworkRequestOptions options, app.tunnel.Tunnel tunnel)
    {
        this.scheme = scheme;
        this.hostAddress = hostAddress;
        this.data = data;
        this.certificatePinning = certificatePinning;
        this.tlsClientHello = tlsClientHello;
        this.options = options;
        this.tunnel = tunnel;
    }

    /**
     * A null request yields a fresh builder. Otherwise scheme, address, pinning and client hello
     * are copied as they are. Payload, options and tunnel are converted with their own builder,
     * toBuilder or toBundle, and a null one leaves the matching builder field null.
     */
    public static PaymentRequestBuilder toBuilder(NetworkRequest2 networkRequest2)
    {
        if (networkRequest2 == null) {
            return new PaymentRequestBuilder();
        }
        PaymentRequestBuilder paymentRequestBuilder = new PaymentRequestBuilder();
        paymentRequestBuilder.log = networkRequest2.scheme;
        paymentRequestBuilder.setAddress(networkRequest2.hostAddress);
        if (networkRequest2.data != null) {
            paymentRequestBuilder.driverOnTheWayController = Payload.builder(networkRequest2.data);
        } else {
            paymentRequestBuilder.driverOnTheWayController = null;
        }
        paymentRequestBuilder.setPaymentInfo(networkRequest2.certificatePinning);
        paymentRequestBuilder.setCancellation(networkRequest2.tlsClientHello);
        if (networkRequest2.options != null) {
            paymentRequestBuilder.orderScreenActionDoubleConsumer = NetworkRequestOptions.toBuilder(networkRequest2.options);
        } else {
            paymentRequestBuilder.orderScreenActionDoubleConsumer = null;
        }
        if (networkRequest2.tunnel != null) {
            paymentRequestBuilder.cancellationState = app.tunnel.Tunnel.toBundle(networkRequest2.tunnel);
            return paymentRequestBuilder;
        }
        paymentRequestBuilder.cancellationState = null;
        return paymentRequestBuilder;
    }

    /**
     * A page address of the app's API server as a request on the API connection (OpenPagePresenter's
     * 3DS page, ChatMapper kind 24's operator page: both load such pages through the API rather than
     * the browser; their com.bumptech.glide.d_2.n(url, apiHost)). The address is parsed into a
     * request; null when it cannot be (no host) or when its host is not on the API host's domain (the
     * host after its first label, as "api-eu.company.example" is on "api.company.example"'s domain).
     */
    public static NetworkRequest2 apiPage(String url, String apiHost)
    {
        NetworkRequest2 request;
        try {
            // Only IllegalArgumentException is caught; any other exception from parse propagates.
            request = parse(url);
        } catch (IllegalArgumentException e) {
            return null;
        }
        String host = request.hostAddress.host;
        // The domain is everything after the first dot of apiHost. For "api.x.org" it is "x.org",
        // so "a.x.org" matches by suffix but "x.org" itself matches neither test. If apiHost has
        // no dot, indexOf gives -1 and the domain is the whole apiHost.
        String domain = apiHost.substring(apiHost.indexOf('.') + 1);
        return host.equals(apiHost) || host.endsWith("." + domain) ? request : null;
    }

    public static NetworkRequest2 parse(String s)
    {
        UrlParts urlparts = UrlSplitter.split(s);
        String s1 = (String) urlparts.scheme;
        String host = (String) urlparts.host;
        if (host == null) {
            throw new IllegalArgumentException(MaskFormatter.concat("Wrong url for parsing: ", s, "."));
        }
        boolean isWs = "ws".equals(s1);
        app.net.Scheme http = app.net.Scheme.HTTP;
        app.net.Scheme resolved;
        if (!isWs && !"http".equals(s1)) {
            resolved = app.net.Scheme.HTTPS;
        } else {
            resolved = http;
        }
        Integer integer = (Integer) urlparts.port;
        int i = integer != null ? integer.intValue() : resolved == http ? 80 : 443;
        // Starts from an empty builder and sets host and port directly on its host-address
        // delegate. When a path is present, the whole parsed URL is handed to a QueryAppender.
        PaymentRequestBuilder builder = toBuilder(null);
        builder.log = resolved;
        HostAddressBuilder hostBuilder = (HostAddressBuilder) builder.delegate;
        hostBuilder.host = host;
        hostBuilder.port = i;
        if ((String) urlparts.path != null) {
            builder.withState(new QueryAppender(urlparts, 1));
        }
        return builder.build();
    }

    /**
     * Requires exactly the same class. scheme is compared by reference and the other six fields
     * with Objects.equals, the same fields hashCode uses.
     */
    @Override
    public final boolean equals(Object obj)
    {
        boolean flag;
        if (obj == null || NetworkRequest2.class != obj.getClass()) {
            flag = false;
        } else {
            NetworkRequest2 other = (NetworkRequest2) obj;
            flag = scheme == other.scheme
                    && Objects.equals(hostAddress, other.hostAddress)
                    && Objects.equals(data, other.data)
                    && Objects.equals(certificatePinning, other.certificatePinning)
                    && Objects.equals(tlsClientHello, other.tlsClientHello)
                    && Objects.equals(options, other.options)
                    && Objects.equals(tunnel, other.tunnel);
        }
        return flag;
    }

    @Override
    public final int hashCode()
    {
        return Objects.hash(new Object[] {
            scheme, hostAddress, data, certificatePinning, tlsClientHello, options, tunnel
        });
    }

    /**
     * Renders every field with String.valueOf, so a null field shows as "null".
     */
    @Override
    public final String toString()
    {
        String s = String.valueOf(scheme);
        String s1 = String.valueOf(hostAddress);
        String s2 = String.valueOf(data);
        String s3 = String.valueOf(certificatePinning);
        String s4 = String.valueOf(tlsClientHello);
        String s5 = String.valueOf(options);
        String s6 = String.valueOf(tunnel);
        StringBuilder builder = MaskFormatter.startBuilder("NetworkRequest{scheme=", s, ", hostAddress=", s1, ", data=");
        MaskFormatter.appendAll(builder, s2, ", certificatePinning=", s3, ", tlsClientHello=");
        MaskFormatter.appendAll(builder, s4, ", options=", s5, ", tunnel=");
        return MaskFormatter.appendAndBuild(builder, s6, "}");
    }
}
