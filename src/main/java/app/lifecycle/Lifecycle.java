package app.lifecycle;

/**
 * Marks an app-wide object that lives as long as the app's component graph (PaymentAccountsManager);
 * implementers declare nothing more.
 */
public interface Lifecycle {
}
