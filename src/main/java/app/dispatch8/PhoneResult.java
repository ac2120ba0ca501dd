package app.dispatch8;

import java.util.ArrayList;

import app.api.OrderEvent;
import app.api.OrderLog;
import app.api.Order2;
import app.driver.core.CountryCode;
import app.scheme2.TlsClientHelloScheme;
import app.util2.ParseUtils;
import country.CountryLookupResult;
import json.JsonArray;
import json.JsonException;
import json.JsonObject;
import messages.MessageWrapper;
import tls.TlsVersion;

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
 * The (texts, formatter) form: OrderDetailsPresenter's stop-row builder (formatStop).
 * As AppTracker's / NotificationDispatcher's host address and client hello parsers:
 * parseHostAddress, parseClientHello (stateless, any kind).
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

    /**
     * The time of the order's stop at index (0 = pick-up), as OrderDetailsPresenter's stop rows show
     * it beside the address: the time of day (the app's short time format) of the last order-log
     * event at that stop (the pick-up left, a stop reached, the drop-off finished); null when none
     * was logged. The order is the presenter's booking, a MessageWrapper over an Order2.
     */
    public String formatStop(Object order, int index) {
        Order2 message = order != null ? (Order2) ((MessageWrapper) order).payload : null;
        OrderLog log = message != null && message.order != null ? message.order.orderLog : null;
        Long time = null;
        for (Object item : log != null && log.events != null ? log.events : new ArrayList<>()) {
            OrderEvent event = (OrderEvent) item;
            if (event.waypointIndex == index && event.timestamp != null) {
                time = event.timestamp;
            }
        }
        return time == null ? null : ((format.UnitFormatter) formatter).context.dateFormats().time.format(time);
    }

    /**
     * A request's inline "host_address" object read into the host-address scheme its request holds
     * (NetworkRequestScheme/DnsScheme.hostAddressScheme, which app.host.HostRouter switches on):
     * "type" picks the scheme ("ip" IpHostAddress, "extended_host_list" ExtendedHostListAddress,
     * else HostListAddress; keys and names assumed) and "hosts" (a string array) is the list of the
     * two list schemes; null for a null object.
     */
    public app.address.HostAddress parseHostAddress(Object json) throws JsonException {
        if (json == null) {
            return null;
        }
        JsonObject object = (JsonObject) json;
        String type = object.optString("type", "host_list");
        if ("ip".equals(type)) {
            return new app.address.IpHostAddress();
        }
        if ("extended_host_list".equals(type)) {
            app.address.ExtendedHostListAddress extended = new app.address.ExtendedHostListAddress();
            extended.hosts = optStrings(object, "hosts");
            return extended;
        }
        app.address.HostListAddress list = new app.address.HostListAddress();
        list.hosts = optStrings(object, "hosts");
        return list;
    }

    /**
     * A request's inline "ch_config" object read into a TlsClientHelloScheme, one snake_case key per
     * field: permute, sort_ciphers, grease, ech_grease, force_ct_verify, use_session_ticket,
     * alps, tls_min_version / tls_max_version (TlsVersion lookup names), cert_compress_algs,
     * cert_verify_algs, override_alpn, supported_groups (string arrays). Absent or unreadable values
     * stay null. "ciphers" (the ciphersSchemes list of CiphersScheme) is not read here while
     * CiphersScheme is out of the build; null ciphersSchemes means no cipher rule table. Null for a
     * null object.
     */
    public TlsClientHelloScheme parseClientHello(Object json) {
        if (json == null) {
            return null;
        }
        JsonObject object = (JsonObject) json;
        TlsClientHelloScheme scheme = new TlsClientHelloScheme();
        scheme.permute = optBoolean(object, "permute");
        scheme.sortCiphers = optBoolean(object, "sort_ciphers");
        scheme.grease = optBoolean(object, "grease");
        scheme.echGrease = optBoolean(object, "ech_grease");
        scheme.forceCtVerify = optBoolean(object, "force_ct_verify");
        scheme.useSessionTicket = optBoolean(object, "use_session_ticket");
        scheme.alps = object.optString("alps", null);
        scheme.tlsMinVersion = optVersion(object, "tls_min_version");
        scheme.tlsMaxVersion = optVersion(object, "tls_max_version");
        scheme.certCompressAlgs = optStrings(object, "cert_compress_algs");
        scheme.certVerifyAlgs = optStrings(object, "cert_verify_algs");
        scheme.overrideAlpn = optStrings(object, "override_alpn");
        scheme.supportedGroups = optStrings(object, "supported_groups");
        return scheme;
    }

    private static Boolean optBoolean(JsonObject object, String key) {
        Object value = object.opt(key, null);
        return value == null ? null : ParseUtils.parseBooleanObject(String.valueOf(value), null);
    }

    private static TlsVersion optVersion(JsonObject object, String key) {
        String name = object.optString(key, null);
        for (TlsVersion version : TlsVersion.values()) {
            if (version.lookupName.equals(name)) {
                return version;
            }
        }
        return null;
    }

    private static ArrayList optStrings(JsonObject object, String key) {
        JsonArray array = object.optArray(key);
        if (array == null) {
            return null;
        }
        ArrayList list = new ArrayList();
        for (Object item : array.items) {
            list.add(String.valueOf(item));
        }
        return list;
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
