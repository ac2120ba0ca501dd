/*
 * Marker type for the payment screen that adds no members to ConfigListener, so an implementer
 * only has to meet ConfigListener's contract.
 */
package payment.presentation;

import app.connection.ConfigListener;

public interface PaymentScreenContract extends ConfigListener {
}
