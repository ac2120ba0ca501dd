/*
 * A mutable value holder for one DNS setup. It stores the type, an id, the supported request kinds
 * and an EDNS flag. It also holds nested schemes for host address, HTTP request data, certificate
 * pinning, TLS client hello list, SNI list, network options and tunnel. Every field starts as null
 * or false and is set directly. equals and hashCode both cover all eleven fields, so two schemes
 * are equal only when every field matches. toString prints every field on one line.
 */
package dnsconfig;


import app.util.UtilsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import model.LazyFactoryHelper;

import app.address.HostAddress;

import app.httprequest.HttpRequestDataScheme;

import app.text.MaskFormatter;

import app.network.config.NetworkConfig;

import dnstypes.DnsType;

import tls.CertificatePinning;

import app.tunnel.TunnelScheme;

public final class DnsScheme extends LazyFactoryHelper {
    /**
     * A HashSet, so equals ignores the order in which requests were added, and adding the same
     * request twice has no effect.
     */
    public HashSet supportedRequests = null;
    public boolean edns = false;
    /**
     * Compared with == in equals, not with equals().
     */
    public DnsType type = null;
    public String id = null;
    public HostAddress hostAddressScheme = null;
    public HttpRequestDataScheme httpRequestDataScheme = null;
    public CertificatePinning certificatePinningScheme = null;
    public ArrayList tlsClientHelloSchemeList = null;
    public List sniList = null;
    public NetworkConfig optionsScheme = null;
    public TunnelScheme tunnelScheme = null;

    public final boolean equals(Object obj) {
        // Requires an exact class match. A null or any other type returns false.
        if (obj != null && DnsScheme.class == obj.getClass()) {
            DnsScheme dnsScheme = (DnsScheme) obj;
            // Objects.equals treats two nulls as equal, so two freshly created schemes with no
            // fields set are equal.
            if (this.edns == dnsScheme.edns && this.type == dnsScheme.type && Objects.equals(this.id, dnsScheme.id) && Objects.equals(this.supportedRequests, dnsScheme.supportedRequests) && Objects.equals(this.hostAddressScheme, dnsScheme.hostAddressScheme) && Objects.equals(this.httpRequestDataScheme, dnsScheme.httpRequestDataScheme) && Objects.equals(this.certificatePinningScheme, dnsScheme.certificatePinningScheme) && Objects.equals(this.tlsClientHelloSchemeList, dnsScheme.tlsClientHelloSchemeList) && Objects.equals(this.sniList, dnsScheme.sniList) && Objects.equals(this.optionsScheme, dnsScheme.optionsScheme) && Objects.equals(this.tunnelScheme, dnsScheme.tunnelScheme)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Uses the same eleven fields as equals, so equal schemes always have equal hashes. edns
        // is boxed so it can go into Objects.hash.
        return Objects.hash(this.type, this.id, this.supportedRequests, Boolean.valueOf(this.edns), this.hostAddressScheme, this.httpRequestDataScheme, this.certificatePinningScheme, this.tlsClientHelloSchemeList, this.sniList, this.optionsScheme, this.tunnelScheme);
    }

    public final String toString() {
        // Each field is turned into a string first, and String.valueOf yields "null" for unset
        // fields. The pieces are then passed to the MaskFormatter helpers, alternating field
        // labels with values.
        String str = this.id;
        String valueOf = String.valueOf(this.supportedRequests);
        String valueOf2 = String.valueOf(this.hostAddressScheme);
        String valueOf3 = String.valueOf(this.httpRequestDataScheme);
        String valueOf4 = String.valueOf(this.certificatePinningScheme);
        String valueOf5 = String.valueOf(this.tlsClientHelloSchemeList);
        String valueOf6 = String.valueOf(this.sniList);
        String valueOf7 = String.valueOf(this.optionsScheme);
        String valueOf8 = String.valueOf(this.tunnelScheme);
        StringBuilder builder = MaskFormatter.builderOf("DnsScheme{type=", String.valueOf(this.type), ", id='", str, "', supportedRequests=");
        builder.append(valueOf);
        builder.append(", edns=");
        builder.append(this.edns);
        builder.append(", hostAddressScheme=");
        MaskFormatter.appendAll(builder, valueOf2, ", httpRequestDataScheme=", valueOf3, ", certificatePinningScheme=");
        MaskFormatter.appendAll(builder, valueOf4, ", tlsClientHelloSchemeList=", valueOf5, ", sniList=");
        MaskFormatter.appendAll(builder, valueOf6, ", optionsScheme=", valueOf7, ", tunnelScheme=");
        return MaskFormatter.appendAndBuild(builder, valueOf8, "}");
    }
}
