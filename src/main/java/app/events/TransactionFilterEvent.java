/*
 * Transaction filter event values: exit, set filter, show details, load more.
 */
package app.events;

public enum TransactionFilterEvent {
    EXIT,
    SET_FILTER,
    SHOW_TRANSACTION_DETAILS,
    LOAD_MORE
}
