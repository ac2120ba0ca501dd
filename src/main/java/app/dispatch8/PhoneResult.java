package app.dispatch8;

import app.driver.core.CountryCode;
import app.scheme2.TlsClientHelloScheme;
import country.CountryLookupResult;

/**
 * A merged holder class: which fields are in use depends on kind.
 * kind 2: PaymentRequestBuilder's certificate pinning state: first (host name), second (public key
 * hashes).
 * kind 9: the address formatter's three reusable builders (PushNotification.formatAddress):
 * address, primary and secondary, empty between calls.
 * kind 14: one name/value entry of a toString helper's linked list (OrderTracker, TaskRunnable):
 * name, value, next.
 * kind 23: the empty call-options table DispatchHolder.createEmptyTable fills: attributes,
 * customOptions.
 * The (texts, formatter) form: OrderDetailsPresenter's stop-row builder.
 * As a CountryLookupResult: a number resolved to its country (country + nationalNumber).
 * Other holders (logger, settings) are read by their owners only.
 */
public class PhoneResult implements CountryLookupResult {
    public final int kind;
    public final boolean flag;

    // kind 2
    public Object first;
    public Object second;

    // kind 9
    public Object address;
    public Object primary;
    public Object secondary;

    // kind 14
    public Object name;
    public Object value;
    public PhoneResult next;

    // kind 23
    public Object attributes;
    public Object[][] customOptions;

    // stop builder
    public Object texts;
    public Object formatter;
    public Object addressResolver;

    // phone number resolved to its country
    public CountryCode country;
    public String nationalNumber;

    // holders read by their owners (ActionHandler kind 0, SessionManager2)
    public Object logger;
    public Object settings;

    public PhoneResult(int kind) {
        this(kind, false);
    }

    public PhoneResult(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        if (kind == 9) {
            this.address = new StringBuilder();
            this.primary = new StringBuilder();
            this.secondary = new StringBuilder();
        }
    }

    public PhoneResult(Object texts, Object formatter) {
        this(-1, false);
        this.texts = texts;
        this.formatter = formatter;
    }

    /** The stop row's address text; the stop builder's rule is not shown by its caller. */
    public String formatStop(Object order, int index) {
        throw new IllegalStateException("kind " + kind);
    }

    /** AppTracker's inline host address parser; its format is not shown by its caller. */
    public Object parseHostAddress(Object json) {
        throw new IllegalStateException("kind " + kind);
    }

    /** AppTracker's inline TLS client hello parser; its format is not shown by its caller. */
    public TlsClientHelloScheme parseClientHello(Object json) {
        throw new IllegalStateException("kind " + kind);
    }

    public final String nationalNumber() {
        return nationalNumber;
    }

    public final String getNumber() {
        return nationalNumber;
    }

    public final String getNationalNumber() {
        return nationalNumber;
    }

    /** The full number as shown and sent: the country's "+digits" prefix, then the national number. */
    @Override
    public final String number() {
        if (nationalNumber == null) {
            return null;
        }
        return country != null ? country.prefix + nationalNumber : nationalNumber;
    }

    public final String fullNumber() {
        return number();
    }

    public final String getFullNumber() {
        return number();
    }

    public final String getPhoneNumber() {
        return number();
    }

    public final String getText() {
        return number();
    }
}
