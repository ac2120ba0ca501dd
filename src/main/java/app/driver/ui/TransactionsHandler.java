/*
 * Turns stream values into view states for TransactionPresenter: kind 0 posts the transaction map
 * with a flag saying whether it has entries, and every other kind ignores its value and posts
 * SHOW_PROGRESS true.
 */
package app.driver.ui;

import contact.ParamsState;
import contact.TransactionsListEvent;
import java.util.Map;

public final class TransactionsHandler implements g50.f_2 {
    public final int kind;
    public final TransactionPresenter owner;

    public TransactionsHandler(TransactionPresenter transactionPresenter, int kind) {
        this.kind = kind;
        this.owner = transactionPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Map map = (Map) obj;
                // An empty map yields ParamsState(map, false).
                boolean hasTransactions = !map.isEmpty();
                this.owner.postState(TransactionsListEvent.SHOW_TRANSACTIONS, new ParamsState(map, hasTransactions));
                return;
            default:
                e50.c_2 disposable = (e50.c_2) obj;
                this.owner.postState(TransactionsListEvent.SHOW_PROGRESS, true);
                return;
        }
    }
}
