package ops;

import annotation.loader.AnnotationReader;
import app.dns2.DnsOptionsScheme;
import billing.PaymentMethods;
import network.RequestHandler;

/**
 * The network module's DNS-over-HTTPS resolver settings (booking2.RequestConfig builds it once from
 * the request scheme): the request handler its queries go through, the component loader, the
 * scheme's DNS options, whether DoH may be overridden (true when the scheme has no options section)
 * and the host-list converter shared with the request factory. No caller reads a member of it yet.
 */
public final class PricingCalculator {
    public final RequestHandler requestHandler;
    public final AnnotationReader componentLoader;
    public final DnsOptionsScheme dnsOptions;
    public final boolean overrideDoh;
    public final PaymentMethods converter;

    public PricingCalculator(RequestHandler requestHandler, AnnotationReader componentLoader,
            DnsOptionsScheme dnsOptions, boolean overrideDoh, PaymentMethods converter) {
        this.requestHandler = requestHandler;
        this.componentLoader = componentLoader;
        this.dnsOptions = dnsOptions;
        this.overrideDoh = overrideDoh;
        this.converter = converter;
    }
}
