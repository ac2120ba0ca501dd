/*
 * Holds the settings of one network request: its scheme, host, request data, pinning, TLS hello
 * variants, ECH config, SNI list, DNS options, network config and tunnel. equals and hashCode
 * cover all ten fields, so two instances match only when every field matches. The fields are
 * public and mutable, so an instance must not change while it is stored in a hash-based
 * collection.
 */
package scheme;

import app.address.HostAddress;
import app.dns2.DnsOptionsScheme;
import app.scheme2.EchConfigScheme;
import app.httprequest.HttpRequestDataScheme;
import app.net.Scheme;
import app.network.config.NetworkConfig;
import app.tunnel.TunnelScheme;

import java.util.ArrayList;
import java.util.Objects;

import model.LazyFactoryHelper;

import tls.CertificatePinning;

public final class NetworkRequestScheme extends LazyFactoryHelper {

    /**
     * Compared by reference in equals; Scheme is iterated with values() elsewhere, so it is an
     * enum and reference comparison is exact.
     */
    public Scheme networkScheme;
    public HostAddress hostAddressScheme;
    public HttpRequestDataScheme httpRequestDataScheme;
    public CertificatePinning certificatePinningScheme;
    /**
     * Raw list; equality compares elements in order, so the same entries in a different order are
     * not equal.
     */
    public ArrayList tlsClientHelloSchemeList;
    public EchConfigScheme echConfigScheme;
    public ArrayList sniList;
    public DnsOptionsScheme dnsOptionsScheme;
    public NetworkConfig optionsScheme;
    public TunnelScheme tunnelScheme;

    @Override
    public final boolean equals(Object other) {
        // getClass() rules out subclasses of any parent type, and a null other returns false. A
        // distinct instance with the same fields still compares equal even without an identity
        // shortcut.
        if ((other == null) || (getClass() != other.getClass()))
            return false;

        NetworkRequestScheme obj = (NetworkRequestScheme) other;
        return (networkScheme == obj.networkScheme)
                && Objects.equals(hostAddressScheme, obj.hostAddressScheme)
                && Objects.equals(httpRequestDataScheme, obj.httpRequestDataScheme)
                && Objects.equals(certificatePinningScheme, obj.certificatePinningScheme)
                && Objects.equals(tlsClientHelloSchemeList, obj.tlsClientHelloSchemeList)
                && Objects.equals(echConfigScheme, obj.echConfigScheme)
                && Objects.equals(sniList, obj.sniList)
                && Objects.equals(dnsOptionsScheme, obj.dnsOptionsScheme)
                && Objects.equals(optionsScheme, obj.optionsScheme)
                && Objects.equals(tunnelScheme, obj.tunnelScheme);
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten fields that equals compares, so equal instances always give equal
        // hashes.
        return Objects.hash(networkScheme, hostAddressScheme, httpRequestDataScheme, certificatePinningScheme,
                tlsClientHelloSchemeList, echConfigScheme, sniList, dnsOptionsScheme, optionsScheme, tunnelScheme);
    }

    @Override
    public final String toString() {
        return "NetworkRequestScheme{" +
                "networkScheme=" + networkScheme +
                ", hostAddressScheme=" + hostAddressScheme +
                ", httpRequestDataScheme=" + httpRequestDataScheme +
                ", certificatePinningScheme=" + certificatePinningScheme +
                ", tlsClientHelloSchemeList=" + tlsClientHelloSchemeList +
                ", echConfigScheme=" + echConfigScheme +
                ", sniList=" + sniList +
                ", dnsOptionsScheme=" + dnsOptionsScheme +
                ", optionsScheme=" + optionsScheme +
                ", tunnelScheme=" + tunnelScheme +
                "}";
    }

}
