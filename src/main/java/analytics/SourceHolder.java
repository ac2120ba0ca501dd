package analytics;

/**
 * A provider of the TLS ClientHello customization deferred.ConfigSupplier applies: get() gives the
 * pair whose first value TaskRunner kind 14 and whose whole TaskDispatcher kind 24 apply to the
 * ClientHello builder. No implementer is shown: the interface only.
 */
public interface SourceHolder {
    Object get();
}
