package app.loaders;

import app.network.config.NetworkRequestOptions;
import app.network.payload.PayloadType;
import app.tunnel.Tunnel;
import tls.CertificatePinning;

import java.util.Map;

/**
 * The request settings app.imagehelper.DispatchTask kind 27 builds a DNS-over-HTTPS endpoint's
 * request from (through app.loaders.Gen and Dispatch): the payload's method, the pins by host name
 * (no entry: no pinning), the timeouts and the tunnel (each null when not set).
 */
public final class Factory {
    public final PayloadType payloadType;
    public final Map<String, CertificatePinning> pinnings;
    public final NetworkRequestOptions options;
    public final Tunnel tunnel;

    public Factory(PayloadType payloadType, Map<String, CertificatePinning> pinnings, NetworkRequestOptions options, Tunnel tunnel) {
        this.payloadType = payloadType;
        this.pinnings = pinnings;
        this.options = options;
        this.tunnel = tunnel;
    }
}
