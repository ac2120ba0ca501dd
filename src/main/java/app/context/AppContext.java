package app.context;

import app.model3.DistanceUnit;
import app.plural.PluralRules;

import dranonor.CoreLocale;
import dranonor.DateFormats;
import dranonor.DistanceFormatter;
import dranonor.DurationFormatter;
import dranonor.FormatFactory;
import dranonor.MoneyFormatter;
import dranonor.NumberFormats;

import strings.SessionInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The locale context that screens format with: the app's locale and hour format, and the texts and
 * formatters built for them. Each of those is built once, on first use, by FormatFactory (kind 0
 * texts, 1 numbers, 2 dates, 3 money, 4 durations, 5 plural rules); distance formatters once per
 * unit.
 *
 * Callers name the same value in several ways: the texts are strings()/getStrings()/session()/
 * sessionInfo()/commonTexts()/texts()/labels()/stringTable()/getStringTable()/getTextResources()/source(), the number formats
 * numberFormats()/numberFormatter(), and so on.
 */
public final class AppContext {
    public final CoreLocale locale;
    /**
     * Hour format written into the date formats that show a time: 1 a 12-hour clock, 2 a 24-hour
     * clock (as ConnectivityMonitor.getHourFormat reads the device setting); 0 keeps the locale's.
     */
    public final int digits;

    private final Supplier strings;
    private final Supplier numbers;
    private final Supplier dates;
    private final Supplier money;
    private final Supplier durations;
    private final Supplier plurals;
    private final Map<DistanceUnit, DistanceFormatter> distances = new HashMap<>();

    public AppContext(CoreLocale locale, int digits) {
        this.locale = locale;
        this.digits = digits;
        this.strings = once(new FormatFactory(this, 0));
        this.numbers = once(new FormatFactory(this, 1));
        this.dates = once(new FormatFactory(this, 2));
        this.money = once(new FormatFactory(this, 3));
        this.durations = once(new FormatFactory(this, 4));
        this.plurals = once(new FormatFactory(this, 5));
    }

    /** Wraps a factory so that it runs once and its value is kept. */
    private static Supplier once(Supplier factory) {
        return new Supplier() {
            private Object value;

            @Override
            public synchronized Object get() {
                if (value == null) {
                    value = factory.get();
                }
                return value;
            }
        };
    }

    // ---- locale

    public CoreLocale getLocale() {
        return locale;
    }

    /** The locale under the name app.logging.ServiceSupplier kind 16 reads it by (the update prompt's texts' locale). */
    public CoreLocale getAppContext() {
        return locale;
    }

    /**
     * The numbers as the locale writes them (SendMoneyPresenter's title: its step and the step
     * count, getDimen(2) twice for the second of two steps). Assumed: no other reader is shown.
     */
    public NumberDisplay getDisplay() {
        return new NumberDisplay(new java.util.Locale(locale.language, locale.region != null ? locale.region : ""));
    }

    /** A whole number written in a locale's digits. */
    public static final class NumberDisplay {
        public final java.util.Locale locale;

        public NumberDisplay(java.util.Locale locale) {
            this.locale = locale;
        }

        public String getDimen(int number) {
            return java.text.NumberFormat.getIntegerInstance(locale).format(number);
        }

        /** getDimen under the name PhoneSearchFragment reads its step numbers by (resources.labels().get(n)). */
        public String get(int number) {
            return getDimen(number);
        }

        /** The display itself, as PhoneSearchFragment reaches it (resources.labels()). */
        public NumberDisplay labels() {
            return this;
        }
    }

    // ---- texts

    public SessionInfo strings() {
        return (SessionInfo) strings.get();
    }

    public SessionInfo getStrings() {
        return strings();
    }

    public SessionInfo getSessionInfo() {
        return strings();
    }

    public SessionInfo session() {
        return strings();
    }

    public SessionInfo sessionInfo() {
        return strings();
    }

    public SessionInfo commonTexts() {
        return strings();
    }

    public SessionInfo texts() {
        return strings();
    }

    public SessionInfo labels() {
        return strings();
    }

    public SessionInfo stringTable() {
        return strings();
    }

    public SessionInfo getStringTable() {
        return strings();
    }

    public SessionInfo getTextResources() {
        return strings();
    }

    public SessionInfo source() {
        return strings();
    }

    /** The profile screen's texts (AccountSettingsPresenter.getAccount, as it names them). */
    public SessionInfo account() {
        return strings();
    }

    /** The side menu's texts (StatusUpdater kind 2, as BaseController names them). */
    public SessionInfo commonStrings() {
        return strings();
    }

    public SessionInfo driverStrings() {
        return strings();
    }

    /** The texts under the company picker's name for them (app.presenter2.OrderPresenter). */
    public SessionInfo getSession() {
        return strings();
    }

    /** The texts under VehicleRegistrationPresenter's name for them. */
    public SessionInfo resources() {
        return strings();
    }

    /** The texts under the name the payment account screens read them by (AccountEditPresenter, PaymentSelectionPresenter). */
    public SessionInfo getConfig() {
        return strings();
    }

    // ---- numbers

    public NumberFormats numberFormats() {
        return (NumberFormats) numbers.get();
    }

    public NumberFormats getNumberFormats() {
        return numberFormats();
    }

    public NumberFormats numberFormatter() {
        return numberFormats();
    }

    public NumberFormats getNumberFormatter() {
        return numberFormats();
    }

    /** The number formats under app.offers.OrderItemBinder's name (a job row's stop count). */
    public NumberFormats numbers() {
        return numberFormats();
    }

    public MoneyFormatter moneyFormatter() {
        return (MoneyFormatter) money.get();
    }

    public MoneyFormatter getMoneyFormatter() {
        return moneyFormatter();
    }

    public PluralRules plurals() {
        return (PluralRules) plurals.get();
    }

    public PluralRules pluralizer() {
        return plurals();
    }

    // ---- dates and durations

    public DateFormats dateFormats() {
        return (DateFormats) dates.get();
    }

    public DateFormats getDateFormats() {
        return dateFormats();
    }

    /** Dates with times as text (format.DateFormatter over dateFormats()). */
    public format.DateFormatter dateFormatter() {
        return new format.DateFormatter(dateFormats());
    }

    public DurationFormatter durationFormatter() {
        return (DurationFormatter) durations.get();
    }

    /**
     * The duration formatter for an order's duration style (OrderDetailsPresenter's trip duration,
     * OrderMessage.durationStyle): one formatter serves every style (assumed; the only style shown
     * is the default 0).
     */
    public DurationFormatter durationFormatter(int style) {
        return durationFormatter();
    }

    public DurationFormatter getDurationFormatter() {
        return durationFormatter();
    }

    public DurationFormatter timeFormats() {
        return durationFormatter();
    }

    /** The duration formatter under app.offers.OrderItemBinder's name (a job row's trip duration). */
    public DurationFormatter clock() {
        return durationFormatter();
    }

    // ---- distances

    /** The distances by unit, as the order details screen hands them on (format.UnitFormatter over this context). */
    public format.UnitFormatter unitFormatter() {
        return new format.UnitFormatter(this);
    }

    /** The distance formatter for a unit (null: metric), built once per unit. */
    public DistanceFormatter getDistanceFormatter(DistanceUnit unit) {
        synchronized (distances) {
            DistanceFormatter formatter = distances.get(unit);
            if (formatter == null) {
                formatter = new DistanceFormatter(unit, strings(), numberFormats());
                distances.put(unit, formatter);
            }
            return formatter;
        }
    }

    public DistanceFormatter unitFormats(DistanceUnit unit) {
        return getDistanceFormatter(unit);
    }

    /** The offer bubble's name for it (BubbleManager: pickup and trip distances, the per-unit rate). */
    public DistanceFormatter unitsFor(DistanceUnit unit) {
        return getDistanceFormatter(unit);
    }

    /** The distance formatter under app.payment.PaymentFormReducer's name (the offer's trip distance, offer.endTime, in the route's unit). */
    public DistanceFormatter timeFormatter(DistanceUnit unit) {
        return getDistanceFormatter(unit);
    }

    /** The distance formatter under app.offers.OrderItemBinder's name (a job row's trip distance in the screen's unit). */
    public DistanceFormatter clockFor(DistanceUnit unit) {
        return getDistanceFormatter(unit);
    }
}
