/*
 * Single-constant enum with no fields, constructors or methods declared.
 */
package contact;

public enum TransactionEvent { SHOW_TRANSACTION }
