package app.list2;

import app.connection.ConfigListener;

// Marker interface for screen contract
public interface Screen extends ConfigListener {

    /**
     * The transactions list's row kinds (TransactionsViewFactory 2), by the ordinals of the kinds its
     * items report (app.list2.ItemType): a day's HeaderItem, a TransactionItem row.
     */
    enum ViewType {
        HEADER,
        ITEM
    }
}
