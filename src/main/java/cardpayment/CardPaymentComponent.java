package cardpayment;

import app.connection.ConfigListener;

/**
 * Marker for card payment components that listen for configuration changes.
 */
public interface CardPaymentComponent extends ConfigListener {
}
