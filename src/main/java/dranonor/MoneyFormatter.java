package dranonor;

import app.core4.MoneyMath;
import app.model3.CurrencyCode;
import app.model3.Money;
import app.util.UtilsKt;

import java.util.EnumSet;

public final class MoneyFormatter {
    public final AmountFormatter amountFormatter;

    static {
        new MoneyFormatter();
    }

    public MoneyFormatter(NumberFormats formatter) {
        this.amountFormatter = new AmountFormatter(formatter);
    }

    /**
     * Money amounts are held in minor units, so 1250 becomes 12.5 before formatting, followed by a
     * space and the currency code.
     */
    public String format(Money money) {
        if (money == null)
            return null;
        int zero = MoneyMath.ZERO;
        return UtilsKt.concatThreeStrings(
                amountFormatter.format(
                        money.amount == null ? null : money.amount / 100.,
                        money.currency),
                " ",
                money.currency == null ? null : money.currency.toString()
        );
    }

    /**
     * When positive is set, a plus sign is prepended; otherwise the amount is negated and the
     * minus comes from the number formatter.
     */
    public String formatSigned(Money money, boolean positive) {
        if (money == null)
            return null;
        StringBuilder b = new StringBuilder();
        if (positive)
            b.append("+");
        else {
            // negate a copy so the caller's amount stays untouched
            money = money.copy();
            // A null amount is left as it is, so the later null check applies.
            if (money.amount != null)
                money.amount = -money.amount;
        }
        int zero = MoneyMath.ZERO;
        return b
                .append(amountFormatter.format(
                        money.amount == null ? null : money.amount / 100.,
                        money.currency))
                .append(' ')
                .append(money.currency == null ? null : money.currency.toString())
                .toString();
    }

    /**
     * The amount with its sign as the caller's flag gives it (app.config.ImageCodec's transaction
     * amount row): true prepends a plus, false shows it negated, null shows it as it is.
     */
    public String formatWithSign(Money money, Boolean positive) {
        if (positive == null)
            return format(money);
        return formatSigned(money, positive);
    }

    /**
     * Unlike format, this always pads to the currency's full fraction digits, so 1200 gives 12.00
     * rather than 12.
     */
    public static String formatMoney(Money money) {
        if (money == null)
            return null;
        int zero = MoneyMath.ZERO;
        Double amount = money.amount == null ? null : money.amount / 100.;
        CurrencyCode currencyCode = money.currency;
        if (amount == null) {
            EnumSet<CurrencyCode> noFractionCurrencies = AmountFormatter.noFractionCurrencies;
            return null;
        }
        int currencyFractionDigits = AmountFormatter.fractionDigits(currencyCode);
        return NumberFormats.DEFAULT.formatWithDigits(amount, currencyFractionDigits, currencyFractionDigits);
    }

    /**
     * Uses the shared DEFAULT formatter, the same instance the static initializer builds.
     */
    public MoneyFormatter() {
        this.amountFormatter = new AmountFormatter(NumberFormats.DEFAULT);
    }
}
