package app.mapping;

import app.api.ApiMoney;
import app.model3.CurrencyCode;
import app.model3.Money;

/**
 * Turns the protocol's money (app.api.ApiMoney, app.api.CurrencyCode) into the app's
 * (app.model3.Money, app.model3.CurrencyCode) and back. The two currency enums carry the same codes.
 */
public final class MoneyMapper {
    private MoneyMapper() {
    }

    /** Null stays null; so does a missing currency. */
    public static CurrencyCode currencyOf(app.api.CurrencyCode currency) {
        return currency == null ? null : CurrencyCode.fromCode(currency.numericCode);
    }

    /** The app's currency as the protocol's (ConfirmPresenter's currency for its amounts); null stays null. */
    public static app.api.CurrencyCode apiCurrencyOf(CurrencyCode currency) {
        return currency == null ? null : app.api.CurrencyCode.fromNumericCode(currency.code);
    }

    /** Null stays null; the amount is kept as it is. */
    public static Money toMoney(ApiMoney money) {
        if (money == null) {
            return null;
        }
        return new Money(money.amount, currencyOf(money.currency));
    }

    /** The app's money as the protocol's, for requests; null stays null, so does a missing currency. */
    public static ApiMoney toApiMoney(Money money) {
        if (money == null) {
            return null;
        }
        app.api.CurrencyCode currency = money.currency == null ? null : app.api.CurrencyCode.fromNumericCode(money.currency.code);
        return new ApiMoney(money.amount, currency);
    }
}
