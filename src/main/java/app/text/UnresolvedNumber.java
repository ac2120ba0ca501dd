package app.text;

import country.CountryLookupResult;

/**
 * A phone number that no country of the catalog matched, kept as it was typed
 * (VerificationCodeController's code message shows it so). number() is that text. The same
 * (kind, text, flag) holder is app.booking.OrderPresenter's passenger badge (kind 4: "new passenger"
 * or the rating, its text shown in the chip row), which the code names display.Badge.
 */
public final class UnresolvedNumber implements CountryLookupResult {
    public final int kind;
    public final String text;
    public final boolean flag;

    public UnresolvedNumber(int kind, String text, boolean flag) {
        this.kind = kind;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public String number() {
        return text;
    }
}
