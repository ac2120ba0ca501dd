package balances;

import app.chat.SessionStore;

/**
 * The driver's wallet balances as TopUpPresenter loads them (its balanceSource, from
 * app.di3.AppComponent.createCommandHandler()): the wallet store (app.chat.SessionStore, which
 * app.binding3.ComponentBuilder keeps up to date from the server's UpdateWallet messages: each
 * wallet id to an app.gateway.KeyedItems of the wallet id, its merchant id and its balances).
 * load() gives the store's wallets as they are now and again after each update (starting with the
 * current ones: assumed); mapping.BalanceMapper 21 picks the account's balance out of them.
 */
public final class BalanceSource {
    public final SessionStore store;

    public BalanceSource(SessionStore store) {
        this.store = store;
    }

    public d50.m_2 load() {
        return d50.m_2.wrap(store.events).v(store.entries.values());
    }
}
