package app.phone;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.List;
import java.util.Locale;

import app.dispatch8.PhoneResult;
import app.driver.core.CountryCode;
import country.CountryLookupResult;
import dialer.PhoneDialer;

/**
 * The phone numbers' country book: splits a full number into its country (one of the phone-code
 * picker's countries) and its national number, joins a picked country and a typed national number,
 * names the device's country as the default pick, and dials a number (the SOS screen). Numbers are
 * parsed by libphonenumber; one that does not parse gives null, which the screens show as a phone
 * error.
 */
public final class CountryCatalog {
    private final PhoneCodeRepository codes;
    private final PhoneDialer dialer;

    public CountryCatalog(PhoneCodeRepository codes, PhoneDialer dialer) {
        this.codes = codes;
        this.dialer = dialer;
    }

    /**
     * A full number ("+4915112345678") as its country and national number; a number typed without
     * "+" is read as one of the default country. Null when it does not parse.
     */
    public CountryLookupResult find(String number) {
        if (number == null || number.trim().isEmpty()) {
            return null;
        }
        CountryCode fallback = defaultCountry();
        return parseIn(number, fallback != null ? fallback.code : "ZZ", null);
    }

    /** {@link #find} under the names the account screens call it. */
    public CountryLookupResult lookup(String number) {
        return find(number);
    }

    public CountryLookupResult findCountry(String number) {
        return find(number);
    }

    /** {@link #find} under the profile screen's name. */
    public CountryLookupResult parse(String number) {
        return find(number);
    }

    /**
     * The number made of the picked country and the national number typed after its prefix; null
     * when either is missing or the digits do not parse. A national number typed with its own "+"
     * prefix keeps the country it names.
     */
    public CountryLookupResult lookup(CountryCode country, String nationalNumber) {
        if (country == null || nationalNumber == null || nationalNumber.trim().isEmpty()) {
            return null;
        }
        return parseIn(nationalNumber, country.code, country);
    }

    /** {@link #lookup(CountryCode, String)} of a picked country and national number, under AccountPresenter's name. */
    public CountryLookupResult resolve(CountryCode country, String nationalNumber) {
        return lookup(country, nationalNumber);
    }

    /**
     * The country preselected when a profile has no phone yet: the device locale's country among
     * the picker's countries, else the picker's first one (null when it offers none).
     */
    public CountryCode defaultCountry() {
        List<CountryCode> list = codes.source.codes.getValue();
        if (list == null || list.isEmpty()) {
            return null;
        }
        String region = Locale.getDefault().getCountry();
        for (CountryCode code : list) {
            if (code.code.equalsIgnoreCase(region)) {
                return code;
            }
        }
        return list.get(0);
    }

    /** {@link #defaultCountry} under the profile screen's name. */
    public CountryCode defaultCode() {
        return defaultCountry();
    }

    /**
     * The dialer as the order details screen's launcher: its application context starts the SMS
     * intent as a new task, as the dialer starts the dial intent.
     */
    public PhoneDialer getLauncher() {
        return dialer;
    }

    /** Opens the dialer with the number filled in. */
    public void dial(String number) {
        dialer.call(number);
    }

    private CountryLookupResult parseIn(String number, String region, CountryCode picked) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber parsed;
        try {
            parsed = util.parse(number, region);
        } catch (NumberParseException e) {
            return null;
        }
        CountryCode country = picked != null && picked.getDialCode() == parsed.getCountryCode()
                ? picked : countryOf(util, parsed);
        if (country == null) {
            return null;
        }
        PhoneResult result = new PhoneResult(-1);
        result.country = country;
        result.nationalNumber = util.getNationalSignificantNumber(parsed);
        return result;
    }

    /** The picker's country of a parsed number: its own region, else the main region of its dial code. */
    private CountryCode countryOf(PhoneNumberUtil util, Phonenumber.PhoneNumber parsed) {
        String region = util.getRegionCodeForNumber(parsed);
        if (region == null) {
            region = util.getRegionCodeForCountryCode(parsed.getCountryCode());
        }
        List<CountryCode> list = codes.source.codes.getValue();
        if (list != null) {
            for (CountryCode code : list) {
                if (code.code.equalsIgnoreCase(region)) {
                    return code;
                }
            }
        }
        return null;
    }
}
