package mapping;

import app.gateway.KeyedItems;
import app.model3.CurrencyCode;
import app.model3.Identifier;
import app.model3.Money;

import java.util.Collection;
import java.util.Objects;
import java.util.Optional;

/**
 * TopUpPresenter's balance steps over the driver's wallets (a Collection of app.gateway.KeyedItems:
 * wallet id, merchant id, the wallet's balances as app.model3.Money), one merged class with a kind;
 * each gives the balance in {@link #currency} as an Optional, empty when there is none.
 * Kind 21 (the freshly loaded balances, balances.BalanceSource): the wallet whose id is
 * {@link #id} (the payment key's account). Kind 22 (the cached balances): the wallet of the
 * merchant {@link #id} (the payment key's merchant). The first match wins (assumed). {@link #owner}
 * is the source the caller maps through, kept as given.
 */
public final class BalanceMapper implements g50.h_2 {
    public final Object owner;
    public final Identifier id;
    public final CurrencyCode currency;
    public final int kind;

    public BalanceMapper(Object owner, Identifier id, CurrencyCode currency, int kind) {
        this.owner = owner;
        this.id = id;
        this.currency = currency;
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        if (kind != 21 && kind != 22) {
            throw new IllegalStateException("kind " + kind);
        }
        for (Object entry : (Collection) value) {
            KeyedItems wallet = (KeyedItems) entry;
            Identifier walletKey = kind == 21 ? wallet.first : wallet.second;
            if (!Objects.equals(id, walletKey)) {
                continue;
            }
            for (Object item : wallet.items) {
                Money balance = (Money) item;
                if (balance != null && balance.currency == currency) {
                    return Optional.of(balance);
                }
            }
            return Optional.empty();
        }
        return Optional.empty();
    }
}
