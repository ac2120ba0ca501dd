package app;

import dranonor.CoreLocale;

import java.util.Locale;

/**
 * The driver's session locale, held by the ride processor (RideProcessor.authState) and read as the
 * locale provider of search and payment requests: {@link #locale} is the locale the driver's profile
 * sets (its geocode language and region, DriverEventHandler; null when the profile gives none),
 * {@link #current()} the locale in force (that one, else the device's).
 */
public final class AuthState {
    /** The auth store the processor's component hands in; kept, nothing reads it back. */
    public final Object store;

    /** The profile's locale; null when the profile sets none. Read and written directly. */
    public CoreLocale locale;

    public AuthState(Object store) {
        this.store = store;
    }

    /** The device's locale: its language and, when it has one, its region. */
    public CoreLocale getDefaultLocale() {
        Locale device = Locale.getDefault();
        String region = device.getCountry();
        return new CoreLocale(device.getLanguage(), region.isEmpty() ? null : region);
    }

    /** The locale in force: the profile's, else the device's. */
    public CoreLocale current() {
        CoreLocale set = locale;
        return set != null ? set : getDefaultLocale();
    }
}
