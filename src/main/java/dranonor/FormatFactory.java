/*
 * Supplier that builds one per-locale formatting helper from an AppContext, chosen by kind. It can
 * give session strings, a number formatter, a full set of date formats, a money formatter, a
 * duration formatter or plural rules. Kinds 0, 1, 2 and the default read the context's locale.
 * Kinds 3 and 4 use the context's session strings and number formats instead. Any kind other than
 * 0 to 4 returns plural rules.
 */
package dranonor;

import app.format.NegativeSafeFormatter;
import app.plural.PluralRules;
import app.plural.PluralRulesRegistry;

import app.context.AppContext;

import localization.CoroutineUtils;

import strings.FallbackSessionInfo;
import strings.SessionInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.Supplier;


import app.text.MaskFormatter;

public final class FormatFactory implements Supplier {
    /**
     * 0 gives strings, 1 a number formatter, 2 date formats, 3 money, 4 duration, and any other
     * value plural rules.
     */
    public final int kind;
    public final AppContext source;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                CoreLocale coreLocale = this.source.locale;
                // Lookup order: the full tag, such as "pt_BR", then the bare language "pt" only
                // when a region exists, then FallbackSessionInfo(11), so a result is always
                // returned.
                SessionInfo y = CoroutineUtils.findStrings(coreLocale.toTag());
                if (y != null) {
                    return y;
                }
                if (coreLocale.hasRegion() && (y = CoroutineUtils.findStrings(coreLocale.language)) != null) {
                    return y;
                }
                return new FallbackSessionInfo(11);
            case 1:
                CoreLocale coreLocale2 = this.source.locale;
                // Arabic (Libya) uses the English number formats
                if (coreLocale2 != null) {
                    String str = coreLocale2.language;
                    // The match ignores case, so "AR" with "LY" also switches to ENGLISH; the ==
                    // test only short-cuts an identical string.
                    if (str == "ar" || str.equalsIgnoreCase("ar")) {
                        String str2 = coreLocale2.region;
                        if (str2 == "ly" || (str2 != null && str2.equalsIgnoreCase("ly"))) {
                            coreLocale2 = CoreLocale.ENGLISH;
                        }
                    }
                }
                // Number formats are cached per locale in formatterCache and built by
                // ImageCodec(0) when first needed. Each call wraps the cached instance in a new
                // NegativeSafeFormatter.
                return new NegativeSafeFormatter((NumberFormats) NumberFormatterImpl.formatterCache.computeIfAbsent(coreLocale2, new ImageCodec(0)));
            case 2:
                Object log = DateFormats.LOG;
                AppContext appContext = this.source;
                CoreLocale coreLocale3 = appContext.locale;
                int i = appContext.digits;
                DateFormats dateFormats = new DateFormats();
                // The JDK Locale is built from the language and, when present, the region.
                Locale locale = coreLocale3.hasRegion() ? new Locale(coreLocale3.language, coreLocale3.region) : new Locale(coreLocale3.language);
                // DateFormat styles here: 1 is LONG, 2 is MEDIUM, 3 is SHORT.
                dateFormats.dateMedium = DateFormat.getDateInstance(2, locale);
                dateFormats.time = DateFormat.getTimeInstance(3, locale);
                // A digit setting of 0 keeps the locale's own digits; any other value is passed to
                // applyDigits.
                if (i != 0) {
                    DateFormats.applyDigits(dateFormats.time, i);
                }
                new SimpleDateFormat("HH:mm", locale);
                dateFormats.dateTimeMedium = DateFormat.getDateTimeInstance(2, 2, locale);
                if (i != 0) {
                    DateFormats.applyDigits(dateFormats.dateTimeMedium, i);
                }
                dateFormats.dateTimeWeekdayZone = DateFormat.getDateTimeInstance(1, 3, locale);
                if (i != 0) {
                    DateFormats.applyDigits(dateFormats.dateTimeWeekdayZone, i);
                }
                DateFormat dateFormat3 = dateFormats.dateTimeWeekdayZone;
                if (dateFormat3 instanceof SimpleDateFormat) {
                    // When the locale returns a SimpleDateFormat, puts the full weekday name
                    // before the long-date, short-time pattern and the zone name after it;
                    // otherwise the plain format is kept.
                    dateFormats.dateTimeWeekdayZone = new SimpleDateFormat(MaskFormatter.concat("EEEE ", ((SimpleDateFormat) dateFormat3).toPattern(), " zzz"), locale);
                }
                dateFormats.dateTimeWeekday = DateFormat.getDateTimeInstance(1, 3, locale);
                if (i != 0) {
                    DateFormats.applyDigits(dateFormats.dateTimeWeekday, i);
                }
                DateFormat dateFormat4 = dateFormats.dateTimeWeekday;
                if (dateFormat4 instanceof SimpleDateFormat) {
                    // Same weekday prefix, but without the zone.
                    dateFormats.dateTimeWeekday = new SimpleDateFormat(MaskFormatter.concat("EEEE ", ((SimpleDateFormat) dateFormat4).toPattern()), locale);
                }
                dateFormats.dateTimeNoYear = DateFormat.getDateTimeInstance(2, 3, locale);
                if (i != 0) {
                    DateFormats.applyDigits(dateFormats.dateTimeNoYear, i);
                }
                // the following patterns drop the year together with its surrounding separators
                DateFormat dateFormat5 = dateFormats.dateTimeNoYear;
                if (dateFormat5 instanceof SimpleDateFormat) {
                    SimpleDateFormat simpleDateFormat = (SimpleDateFormat) dateFormat5;
                    // A pattern such as "MMM d, y, h:mm a" becomes "MMM d h:mm a": the year and
                    // its neighbouring separators collapse into one space, so the time stays apart
                    // from the date.
                    simpleDateFormat.applyPattern(simpleDateFormat.toPattern().replaceAll("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*", " "));
                }
                // dateLong and dateLongNoYear are separate instances, so removing the year from
                // one leaves the other unchanged.
                dateFormats.dateLong = DateFormat.getDateInstance(1, locale);
                dateFormats.dateLongNoYear = DateFormat.getDateInstance(1, locale);
                dateFormat5 = dateFormats.dateLongNoYear;
                if (dateFormat5 instanceof SimpleDateFormat) {
                    SimpleDateFormat simpleDateFormat = (SimpleDateFormat) dateFormat5;
                    // Here the year run is removed with no replacement, so "MMMM d, y" becomes
                    // "MMMM d".
                    simpleDateFormat.applyPattern(simpleDateFormat.toPattern().replaceAll("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*", ""));
                }
                dateFormats.dateMediumNoYear = DateFormat.getDateInstance(2, locale);
                dateFormat5 = dateFormats.dateMediumNoYear;
                if (dateFormat5 instanceof SimpleDateFormat) {
                    SimpleDateFormat simpleDateFormat = (SimpleDateFormat) dateFormat5;
                    simpleDateFormat.applyPattern(simpleDateFormat.toPattern().replaceAll("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*", ""));
                }
                dateFormats.slashDate = new SimpleDateFormat("dd/MM/yyyy", locale);
                dateFormats.weekday = new SimpleDateFormat("EEEE", locale);
                // Stand-alone month names go through createFormat, which falls back to M if L is
                // rejected.
                dateFormats.monthName = DateFormats.createFormat("LLLL", locale);
                dateFormats.monthYear = DateFormats.createFormat("LLLL yyyy", locale);
                new SimpleDateFormat("dd/MM/yyyy HH:mm:ss ZZZ", locale);
                return dateFormats;
            case 3:
                // The money and duration formatters reuse the context's number formats, and the
                // duration formatter also uses its session strings.
                return new MoneyFormatter(this.source.numberFormats());
            case 4:
                Object defaultFormatter = DurationFormatter.DEFAULT;
                return new DurationFormatter(this.source.session(), this.source.numberFormats());
            default:
                // Plural rules are looked up by bare language, ignoring the region; a language
                // with no entry gets PluralRulesRegistry.DEFAULT.
                PluralRules pluralRules = (PluralRules) PluralRulesRegistry.rulesByLanguage.get(this.source.locale.language);
                if (pluralRules == null) {
                    return PluralRulesRegistry.DEFAULT;
                }
                return pluralRules;
        }
    }

    public FormatFactory(AppContext appContext, int i) {
        this.kind = i;
        this.source = appContext;
    }
}
