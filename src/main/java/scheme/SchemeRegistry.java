/*
 * Holds the collaborators used by the scheme layer together with a lookup from each Scheme
 * constant's name to that constant. The lookup is filled once, in the constructor, before any
 * field is assigned. Every collaborator is stored as given, with no null checks and no copying.
 */
package scheme;

import app.config.ClientConfig;

import java.util.HashMap;

import app.net.Scheme;

import app.shell.ComponentContainer;
import app.dialog2.LoadingDialog;
import app.analytics2.ValueFactory;
import app.analytics2.CommonPaymentError;
import app.dispatch8.PhoneResult;
import app.dispatch8.ProfileSource;

import parsing.ValueParser;

public final class SchemeRegistry {

    public final PhoneResult eventBus;
    public final ClientConfig clientConfig;
    public final CommonPaymentError cryptoConfig;
    public final PhoneResult sessionStore;
    public final ValueFactory proxyConfig;
    public final ComponentContainer connectionFactory;
    public final ProfileSource hostResolver;
    public final ValueParser requestSigner;
    public final LoadingDialog connectPolicy;
    public final LoadingDialog writePolicy;
    public final LoadingDialog readPolicy;
    public final LoadingDialog cachePolicy;
    public final LoadingDialog proxyPolicy;
    public final LoadingDialog tlsPolicy;
    public final LoadingDialog dnsPolicy;
    public final LoadingDialog pinPolicy;
    public final LoadingDialog cookiePolicy;
    /**
     * Raw map created with the field declaration, so it exists before the constructor loop fills
     * it.
     */
    public final HashMap schemesByName = new HashMap<>();

    /**
     * Nine parameters share the LoadingDialog type and two share PhoneResult, so passing them in
     * the wrong order still compiles; argument order must match the parameter list exactly.
     */
    public SchemeRegistry(PhoneResult eventBus, ClientConfig clientConfig, CommonPaymentError cryptoConfig, PhoneResult sessionStore, ValueFactory proxyConfig, ComponentContainer connectionFactory, ProfileSource hostResolver, ValueParser requestSigner, LoadingDialog connectPolicy, LoadingDialog writePolicy, LoadingDialog readPolicy, LoadingDialog cachePolicy, LoadingDialog proxyPolicy, LoadingDialog tlsPolicy, LoadingDialog dnsPolicy, LoadingDialog pinPolicy, LoadingDialog cookiePolicy) {
        // Walks the constants in declaration order; if two share a name, the later one replaces
        // the earlier.
        for (Scheme scheme : Scheme.values()) {
            schemesByName.put(
                    scheme.name, scheme
            );
        }

        this.eventBus = eventBus;
        this.clientConfig = clientConfig;
        this.cryptoConfig = cryptoConfig;
        this.sessionStore = sessionStore;
        this.proxyConfig = proxyConfig;
        this.connectionFactory = connectionFactory;
        this.hostResolver = hostResolver;
        this.requestSigner = requestSigner;
        this.connectPolicy = connectPolicy;
        this.writePolicy = writePolicy;
        this.readPolicy = readPolicy;
        this.cachePolicy = cachePolicy;
        this.proxyPolicy = proxyPolicy;
        this.tlsPolicy = tlsPolicy;
        this.dnsPolicy = dnsPolicy;
        this.pinPolicy = pinPolicy;
        this.cookiePolicy = cookiePolicy;
    }
}
