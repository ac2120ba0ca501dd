/*
 * Plain enum of three constants, declaring no fields, constructors or methods.
 */
package contact;

public enum TransactionsListEvent {

    SHOW_PROGRESS,
    SET_FILTER,
    SHOW_TRANSACTIONS

}
