/*
 * Gathers the settings for one TLS client hello and turns them into a TlsClientHello. Callers
 * either chain the setters or assign the public fields directly; both have the same effect, and
 * nothing is checked until build runs. build reads every field at the moment it is called. It
 * passes the scalars, strings, enums and the byte array through as they are, and runs each list
 * field through arrayList first. Changing the builder after build does not alter the built
 * object's scalar values.
 */
package tls;

import java.util.ArrayList;
import java.util.List;

import app.policy.FallbackStrategy;

/**
 * Mutable copy of a {@link TlsClientHello}'s settings (from TlsClientHello.toBuilder); each setter
 * returns the builder, and build makes a new TlsClientHello from the current values.
 */
public final class TlsClientHelloBuilder {
    /**
     * A builder made with new starts with every boolean false and every reference null; build
     * passes those defaults on untouched.
     */
    public boolean permute;
    public boolean sortCiphers;
    public boolean grease;
    public boolean echGrease;
    public boolean forceCtVerify;
    public boolean useSessionTicket;
    public String alps;
    public String sni;
    public TlsVersion tlsMinVersion;
    public TlsVersion tlsMaxVersion;
    /**
     * The list fields are raw Lists, so nothing here checks what type their elements are.
     */
    public List ciphers;
    public FallbackStrategy cipherStrategy;
    /**
     * The array is stored by reference, and build hands that same array over.
     */
    public byte[] echConfigList;
    public List certCompressAlgs;
    public List certVerifyAlgs;
    public List overrideAlpn;
    public List supportedGroups;

    /**
     * No setter checks its argument, so a null or an inconsistent pair (a minimum TLS version
     * above the maximum) reaches build unchanged.
     */
    public TlsClientHelloBuilder setPermute(boolean permute) {
        this.permute = permute;
        return this;
    }

    public TlsClientHelloBuilder setSortCiphers(boolean sortCiphers) {
        this.sortCiphers = sortCiphers;
        return this;
    }

    public TlsClientHelloBuilder setGrease(boolean grease) {
        this.grease = grease;
        return this;
    }

    public TlsClientHelloBuilder setEchGrease(boolean echGrease) {
        this.echGrease = echGrease;
        return this;
    }

    public TlsClientHelloBuilder setForceCtVerify(boolean forceCtVerify) {
        this.forceCtVerify = forceCtVerify;
        return this;
    }

    public TlsClientHelloBuilder setUseSessionTicket(boolean useSessionTicket) {
        this.useSessionTicket = useSessionTicket;
        return this;
    }

    public TlsClientHelloBuilder setAlps(String alps) {
        this.alps = alps;
        return this;
    }

    public TlsClientHelloBuilder setSni(String sni) {
        this.sni = sni;
        return this;
    }

    public TlsClientHelloBuilder setTlsMinVersion(TlsVersion tlsMinVersion) {
        this.tlsMinVersion = tlsMinVersion;
        return this;
    }

    public TlsClientHelloBuilder setTlsMaxVersion(TlsVersion tlsMaxVersion) {
        this.tlsMaxVersion = tlsMaxVersion;
        return this;
    }

    /**
     * Only the reference is kept. If the caller passes an ArrayList and edits it before or after
     * build, those edits show in the list build passes on.
     */
    public TlsClientHelloBuilder setCiphers(List ciphers) {
        this.ciphers = ciphers;
        return this;
    }

    public TlsClientHelloBuilder setCipherStrategy(FallbackStrategy cipherStrategy) {
        this.cipherStrategy = cipherStrategy;
        return this;
    }

    public TlsClientHelloBuilder setEchConfigList(byte[] echConfigList) {
        this.echConfigList = echConfigList;
        return this;
    }

    public TlsClientHelloBuilder setCertCompressAlgs(List certCompressAlgs) {
        this.certCompressAlgs = certCompressAlgs;
        return this;
    }

    public TlsClientHelloBuilder setCertVerifyAlgs(List certVerifyAlgs) {
        this.certVerifyAlgs = certVerifyAlgs;
        return this;
    }

    public TlsClientHelloBuilder setOverrideAlpn(List overrideAlpn) {
        this.overrideAlpn = overrideAlpn;
        return this;
    }

    public TlsClientHelloBuilder setSupportedGroups(List supportedGroups) {
        this.supportedGroups = supportedGroups;
        return this;
    }

    /**
     * Lists are handed over as they are; TlsClientHello takes ArrayLists, so another list kind is
     * copied into one.
     */
    public TlsClientHello build() {
        // The constructor takes its arguments by position. Reordering two booleans or two lists
        // here would still compile but would swap the settings.
        return new TlsClientHello(permute, sortCiphers, grease, echGrease, forceCtVerify, useSessionTicket,
                alps, sni, tlsMinVersion, tlsMaxVersion, arrayList(ciphers), cipherStrategy, echConfigList,
                arrayList(certCompressAlgs), arrayList(certVerifyAlgs), arrayList(overrideAlpn), arrayList(supportedGroups));
    }

    /**
     * A null list stays null, and an ArrayList or any subclass is returned as the same object. Any
     * other list, such as Arrays.asList("a","b"), is copied into a new ArrayList with the same
     * order.
     */
    private static ArrayList arrayList(List list) {
        return list == null || list instanceof ArrayList ? (ArrayList) list : new ArrayList(list);
    }
}
