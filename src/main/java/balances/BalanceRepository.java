package balances;

import app.chat.SessionStore;

import java.util.Collection;
import java.util.Map;

/**
 * The driver's cached wallet balances as TopUpPresenter reads them (its top-up interactor's
 * source): {@code cache.items} the wallet store's wallets by wallet id (app.gateway.KeyedItems),
 * {@code cache.store.observeAll(current)} those given first and then the store's wallets after each
 * update. Over the same wallet store as balances.BalanceSource (app.chat.SessionStore, filled by
 * app.binding3.ComponentBuilder). The code names it repository.BalanceRepository in
 * TopUpPresenter, a name the main screen's balance repository (a Kotlin interface) also has.
 */
public final class BalanceRepository {
    public final Cache cache;

    public BalanceRepository(SessionStore wallets) {
        this.cache = new Cache(wallets);
    }

    /** The wallets by id and the store that publishes them. */
    public static final class Cache {
        public final Map items;
        public final Store store;

        public Cache(SessionStore wallets) {
            this.items = wallets.entries;
            this.store = new Store(wallets);
        }
    }

    /** Publishes the wallets: the given ones first, then the store's wallets after each update. */
    public static final class Store {
        public final SessionStore wallets;

        public Store(SessionStore wallets) {
            this.wallets = wallets;
        }

        public d50.m_2 observeAll(Collection current) {
            return d50.m_2.wrap(wallets.events).v(current);
        }
    }
}
