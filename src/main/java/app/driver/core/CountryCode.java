package app.driver.core;

import java.util.Locale;

/**
 * A country of the phone-code picker: its ISO 3166 region code, its international dial code and
 * what the screens show for it (name, "+code" prefix, flag).
 */
public final class CountryCode {
    /** ISO 3166-1 alpha-2 region code, upper case ("DE"); the picker's key. */
    public final String code;
    /** The dial code's digits (49). */
    private final int dialCode;
    /** The dial code as typed before a national number ("+49"). */
    public final String prefix;
    /** The region's flag, as the two regional-indicator letters of its code. */
    public final String image;
    /** The region's name in English, shown under the local name in the picker's rows. */
    public final String description;

    public CountryCode(String code, int dialCode) {
        this.code = code.toUpperCase(Locale.ROOT);
        this.dialCode = dialCode;
        this.prefix = "+" + dialCode;
        this.image = flagOf(this.code);
        this.description = new Locale("", this.code).getDisplayCountry(Locale.ENGLISH);
    }

    public final int getDialCode() {
        return this.dialCode;
    }

    /** The region's name in the device's language. */
    public final String getName() {
        return new Locale("", this.code).getDisplayCountry();
    }

    /**
     * The names the region is known by in the picker (search.ItemValueSupplier kind 2, the row's
     * groups): its local name, then its English name (assumed: what the row shows for it).
     */
    public final java.util.List<String> getGroups() {
        return java.util.Arrays.asList(getName(), description);
    }

    public static String flagOf(String code) {
        if (code.length() != 2 || !Character.isLetter(code.charAt(0)) || !Character.isLetter(code.charAt(1))) {
            return "";
        }
        StringBuilder flag = new StringBuilder(4);
        for (int i = 0; i < 2; i++) {
            flag.appendCodePoint(0x1F1E6 + (code.charAt(i) - 'A'));
        }
        return flag.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CountryCode && ((CountryCode) other).code.equals(this.code)
                && ((CountryCode) other).dialCode == this.dialCode;
    }

    @Override
    public int hashCode() {
        return this.code.hashCode() * 31 + this.dialCode;
    }

    @Override
    public String toString() {
        return this.code + " " + this.prefix;
    }
}
