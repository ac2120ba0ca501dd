/*
 * Value object for ClientHello shaping options: six boxed flags, an ALPS string, minimum and
 * maximum TLS versions, and five lists. equals and hashCode cover all fourteen fields, and
 * toString prints them in declaration order. Boxed Booleans allow null, which equals treats as
 * different from false.
 */
package app.scheme2;

import java.util.ArrayList;
import java.util.Objects;

import model.LazyFactoryHelper;

import app.text.MaskFormatter;

import tls.TlsVersion;

public final class TlsClientHelloScheme extends LazyFactoryHelper {
    /**
     * Null means unset and does not equal false.
     */
    public Boolean permute;
    public Boolean sortCiphers;
    public Boolean grease;
    public Boolean echGrease;
    public Boolean forceCtVerify;
    public Boolean useSessionTicket;
    public String  alps;
    public TlsVersion tlsMinVersion;
    public TlsVersion tlsMaxVersion;
    public ArrayList  ciphersSchemes;
    public ArrayList  certCompressAlgs;
    public ArrayList  certVerifyAlgs;
    public ArrayList  overrideAlpn;
    public ArrayList  supportedGroups;

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || TlsClientHelloScheme.class != obj.getClass()) {
            return false;
        }
        TlsClientHelloScheme tlsClientHelloScheme = (TlsClientHelloScheme) obj;
        // Versions are compared by reference, and lists by their elements in order.
        return Objects.equals(this.permute, tlsClientHelloScheme.permute) && Objects.equals(this.sortCiphers, tlsClientHelloScheme.sortCiphers) && Objects.equals(this.grease, tlsClientHelloScheme.grease) && Objects.equals(this.echGrease, tlsClientHelloScheme.echGrease) && Objects.equals(this.forceCtVerify, tlsClientHelloScheme.forceCtVerify) && Objects.equals(this.useSessionTicket, tlsClientHelloScheme.useSessionTicket) && Objects.equals(this.alps, tlsClientHelloScheme.alps) && this.tlsMinVersion == tlsClientHelloScheme.tlsMinVersion && this.tlsMaxVersion == tlsClientHelloScheme.tlsMaxVersion && Objects.equals(this.ciphersSchemes, tlsClientHelloScheme.ciphersSchemes) && Objects.equals(this.certCompressAlgs, tlsClientHelloScheme.certCompressAlgs) && Objects.equals(this.certVerifyAlgs, tlsClientHelloScheme.certVerifyAlgs) && Objects.equals(this.overrideAlpn, tlsClientHelloScheme.overrideAlpn) && Objects.equals(this.supportedGroups, tlsClientHelloScheme.supportedGroups);
    }

    @Override
    public final int hashCode() {
        // Uses the same fourteen fields as equals, so equal schemes hash alike.
        return Objects.hash(this.permute, this.sortCiphers, this.grease, this.echGrease, this.forceCtVerify, this.useSessionTicket, this.alps, this.tlsMinVersion, this.tlsMaxVersion, this.ciphersSchemes, this.certCompressAlgs, this.certVerifyAlgs, this.overrideAlpn, this.supportedGroups);
    }

    @Override
    public final String toString() {
        Boolean permute = this.permute;
        Boolean sortCiphers = this.sortCiphers;
        Boolean grease = this.grease;
        Boolean echGrease = this.echGrease;
        Boolean forceCtVerify = this.forceCtVerify;
        Boolean useSessionTicket = this.useSessionTicket;
        String alps = this.alps;
        // String.valueOf turns unset versions and lists into the text null, so toString does not
        // throw on them.
        String minVersion = String.valueOf(this.tlsMinVersion);
        String maxVersion = String.valueOf(this.tlsMaxVersion);
        String ciphers = String.valueOf(this.ciphersSchemes);
        String compressAlgs = String.valueOf(this.certCompressAlgs);
        String verifyAlgs = String.valueOf(this.certVerifyAlgs);
        String alpn = String.valueOf(this.overrideAlpn);
        String groups = String.valueOf(this.supportedGroups);
        // The printed label uses upper-case TLS, unlike the class name.
        StringBuilder sb = new StringBuilder("TLSClientHelloScheme{permute=");
        sb.append(permute);
        sb.append(", sortCiphers=");
        sb.append(sortCiphers);
        sb.append(", grease=");
        sb.append(grease);
        sb.append(", echGrease=");
        sb.append(echGrease);
        sb.append(", forceCtVerify=");
        sb.append(forceCtVerify);
        sb.append(", useSessionTicket=");
        sb.append(useSessionTicket);
        // The single quote opened here around alps is closed by the first literal in the next
        // call.
        sb.append(", alps='");
        // Each call continues the output; its arguments alternate between a value and the next
        // field's label.
        MaskFormatter.appendAll(sb, alps, "', tlsMinVersion=", minVersion, ", tlsMaxVersion=");
        MaskFormatter.appendAll(sb, maxVersion, ", ciphersSchemes=", ciphers, ", certCompressAlgs=");
        MaskFormatter.appendAll(sb, compressAlgs, ", certVerifyAlgs=", verifyAlgs, ", overrideAlpn=");
        return MaskFormatter.appendAndBuild(sb, alpn, ", supportedGroups=", groups, "}");
    }

}
