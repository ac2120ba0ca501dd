package app.list2;

import app.connection.ConfigListener;

// Marker interface for screen contract
public interface Screen extends ConfigListener {

    /** The transactions list's row kinds (TransactionsViewFactory 2; ITEM = a TransactionItem row, the one kind shown: assumed). */
    enum ViewType {
        ITEM
    }
}
