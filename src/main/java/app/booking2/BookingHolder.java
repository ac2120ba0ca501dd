package app.booking2;

/**
 * What deferred.ConfigSupplier builds its TLS ClientHello from: {@link #provider}, an
 * analytics.SourceHolder, or null when no customization is set (the supplier then gives none).
 */
public final class BookingHolder {
    public final Object provider;

    public BookingHolder(Object provider) {
        this.provider = provider;
    }
}
