package model;

/**
 * The screen contract TransactionDetailsActivity implements; no caller uses a member of it.
 */
public interface Callback {
}
