/*
 * Holds in final fields the settings for building a TLS ClientHello: six feature flags, an ALPS
 * string and SNI, minimum and maximum TlsVersion, a cipher list with a fallback strategy, an ECH
 * config list, and lists of certificate compression algorithms, signature algorithms, ALPN
 * overrides and supported groups. toBuilder turns an instance into a TlsClientHelloBuilder, or
 * gives the defaults when passed null. It shallow-copies each list and the byte array, so editing
 * the builder leaves the prototype alone. equals and hashCode cover every field and treat the byte
 * array by content.
 */
package tls;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.binding2.ViewFieldExtractor;
import app.policy.FallbackStrategy;
import app.util2.ParseUtils;
import codec.Codec;
import support.IndexedFactory;

public final class TlsClientHello {

    public static final IndexedFactory DEFAULT = new IndexedFactory(2);

    /**
     * These switches have their no-prototype defaults set in toBuilder, where only sortCiphers and
     * useSessionTicket start true.
     */
    public final boolean permute;
    public final boolean sortCiphers;
    public final boolean grease;
    public final boolean echGrease;
    public final boolean forceCtVerify;
    public final boolean useSessionTicket;

    public final String alps;
    public final String sni;
    /**
     * Both bounds are null in the builder defaults; they compare with == in equals, which is
     * enough for enum constants.
     */
    public final TlsVersion tlsMinVersion;
    public final TlsVersion tlsMaxVersion;
    /**
     * The constructor takes ArrayList, but the fields are typed as raw List; all five lists are
     * compared with List.equals, so order and duplicates count.
     */
    public final List ciphers;
    public final FallbackStrategy cipherStrategy;
    /**
     * Compared by content in equals and hashCode, and printed through Codec.encode in toString
     * instead of as an array reference.
     */
    public final byte[] echConfigList;
    public final List certCompressAlgs;
    public final List certVerifyAlgs;
    public final List overrideAlpn;
    public final List supportedGroups;

    /**
     * Every argument is stored as given with no copy or null check, so a caller that keeps a list
     * or the byte array can still change this instance's contents.
     */
    public TlsClientHello(
            boolean permute,
            boolean sortCiphers,
            boolean grease,
            boolean echGrease,
            boolean forceCtVerify,
            boolean useSessionTicket,
            String alps,
            String sni,
            TlsVersion tlsMinVersion,
            TlsVersion tlsMaxVersion,
            ArrayList ciphers,
            FallbackStrategy cipherStrategy,
            byte[] echConfigList,
            ArrayList certCompressAlgs,
            ArrayList certVerifyAlgs,
            ArrayList overrideAlpn,
            ArrayList supportedGroups
    ) {
        this.permute = permute;
        this.sortCiphers = sortCiphers;
        this.grease = grease;
        this.echGrease = echGrease;
        this.forceCtVerify = forceCtVerify;
        this.useSessionTicket = useSessionTicket;

        this.alps = alps;
        this.sni = sni;
        this.tlsMinVersion = tlsMinVersion;
        this.tlsMaxVersion = tlsMaxVersion;
        this.ciphers = ciphers;
        this.cipherStrategy = cipherStrategy;
        this.echConfigList = echConfigList;
        this.certCompressAlgs = certCompressAlgs;
        this.certVerifyAlgs = certVerifyAlgs;
        this.overrideAlpn = overrideAlpn;
        this.supportedGroups = supportedGroups;
    }

    /**
     * Only builders made here get independent copies; the constructor does not copy, so go through
     * toBuilder to derive a changed variant from an existing instance.
     */
    public static TlsClientHelloBuilder toBuilder(TlsClientHello prototype) {
        // Null prototype gives a builder with every reference setting null and the flags at their
        // defaults: false, true, false, false, false, true in declaration order.
        if (prototype == null) {
            return new TlsClientHelloBuilder()
                    .setPermute(false)
                    .setSortCiphers(true)
                    .setGrease(false)
                    .setEchGrease(false)
                    .setForceCtVerify(false)
                    .setUseSessionTicket(true)

                    .setAlps(null)
                    .setSni(null)
                    .setTlsMinVersion(null)
                    .setTlsMaxVersion(null)
                    .setCiphers(null)
                    .setCipherStrategy(null)
                    .setEchConfigList(null)
                    .setCertCompressAlgs(null)
                    .setCertVerifyAlgs(null)
                    .setOverrideAlpn(null)
                    .setSupportedGroups(null);
        }
        // Each non-null list becomes a new ArrayList and echConfigList a new array of the same
        // length. The elements themselves are shared, and null stays null rather than becoming
        // empty.
        TlsClientHelloBuilder builder = new TlsClientHelloBuilder()
                .setPermute(prototype.permute)
                .setSortCiphers(prototype.sortCiphers)
                .setGrease(prototype.grease)
                .setEchGrease(prototype.echGrease)
                .setForceCtVerify(prototype.forceCtVerify)
                .setUseSessionTicket(prototype.useSessionTicket)

                .setAlps(prototype.alps)
                .setSni(prototype.sni)
                .setTlsMinVersion(prototype.tlsMinVersion)
                .setTlsMaxVersion(prototype.tlsMaxVersion)
                .setCiphers(prototype.ciphers != null ?
                        new ArrayList<>(prototype.ciphers) : null)
                .setCipherStrategy(prototype.cipherStrategy)
                .setEchConfigList(prototype.echConfigList != null ?
                        Arrays.copyOf(prototype.echConfigList, prototype.echConfigList.length)
                        : null)
                .setCertCompressAlgs(prototype.certCompressAlgs != null ?
                        new ArrayList<>(prototype.certCompressAlgs) : null)
                .setCertVerifyAlgs(prototype.certVerifyAlgs != null ?
                        new ArrayList<>(prototype.certVerifyAlgs) : null)
                .setOverrideAlpn(prototype.overrideAlpn != null ?
                        new ArrayList<>(prototype.overrideAlpn) : null)
                .setSupportedGroups(prototype.supportedGroups != null ?
                        new ArrayList<>(prototype.supportedGroups) : null);
        return builder;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null || getClass() != o.getClass())
            return false;
        TlsClientHello that = (TlsClientHello) o;
        // cipherStrategy is compared by reference, like the enums. Objects.deepEquals on two byte
        // arrays compares them element by element, which matches the Arrays.hashCode used in
        // hashCode.
        return permute == that.permute &&
                sortCiphers == that.sortCiphers &&
                grease == that.grease &&
                echGrease == that.echGrease &&
                forceCtVerify == that.forceCtVerify &&
                useSessionTicket == that.useSessionTicket &&

                Objects.equals(alps, that.alps) &&
                Objects.equals(sni, that.sni) &&
                tlsMinVersion == that.tlsMinVersion &&
                tlsMaxVersion == that.tlsMaxVersion &&
                Objects.equals(ciphers, that.ciphers) &&
                cipherStrategy == that.cipherStrategy &&
                Objects.deepEquals(echConfigList, that.echConfigList) &&
                Objects.equals(certCompressAlgs, that.certCompressAlgs) &&
                Objects.equals(certVerifyAlgs, that.certVerifyAlgs) &&
                Objects.equals(overrideAlpn, that.overrideAlpn) &&
                Objects.equals(supportedGroups, that.supportedGroups);
    }

    @Override
    public int hashCode() {
        // echConfigList is reduced to its content hash before going into Objects.hash, so equal
        // instances holding distinct but identical byte arrays still hash the same.
        return Objects.hash(
                permute, sortCiphers, grease, echGrease, forceCtVerify, useSessionTicket,
                alps, sni, tlsMinVersion, tlsMaxVersion, ciphers, cipherStrategy,
                Arrays.hashCode(echConfigList),
                certCompressAlgs, certVerifyAlgs, overrideAlpn, supportedGroups);
    }

    @Override
    public String toString() {
        // ciphers are joined with ParseUtils.joinWithDash using a ViewFieldExtractor, and the ECH
        // bytes are rendered by Codec.encode; either part prints null when its field is null.
        return "TLSClientHello{" +
                "permute=" + permute +
                ", sortCiphers=" + sortCiphers +
                ", grease=" + grease +
                ", echGrease=" + echGrease +
                ", forceCtVerify=" + forceCtVerify +
                ", useSessionTicket=" + useSessionTicket +
                ", alps='" + alps + '\'' +
                ", sni='" + sni + '\'' +
                ", tlsMinVersion=" + tlsMinVersion +
                ", tlsMaxVersion=" + tlsMaxVersion +
                ", ciphers=" + (ciphers != null ? ParseUtils.joinWithDash(ciphers, new ViewFieldExtractor(28)) : null) +
                ", cipherStrategy=" + cipherStrategy +
                ", echConfigList=" + (echConfigList != null ? Codec.encode(2, echConfigList) : null) +
                ", certCompressAlgs=" + certCompressAlgs +
                ", certVerifyAlgs=" + certVerifyAlgs +
                ", overrideAlpn=" + overrideAlpn +
                ", supportedGroups=" + supportedGroups + '}';
    }
}
