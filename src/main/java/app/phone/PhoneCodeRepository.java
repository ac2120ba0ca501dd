package app.phone;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.driver.core.CountryCode;
import subjects.StateSubject;

/**
 * The countries the phone-code picker offers (CountryCodePresenter reads source.codes' current
 * list): every region libphonenumber knows, with its dial code, sorted by the region's name.
 */
public final class PhoneCodeRepository {
    public final Source source = new Source();

    /** Holds the current list of codes. */
    public static final class Source {
        public final StateSubject<List<CountryCode>> codes = StateSubject.withInitial(load());

        private static List<CountryCode> load() {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            List<CountryCode> codes = new ArrayList<>();
            for (String region : util.getSupportedRegions()) {
                codes.add(new CountryCode(region, util.getCountryCodeForRegion(region)));
            }
            codes.sort(Comparator.comparing(CountryCode::getName));
            return codes;
        }
    }
}
