/*
 * Marker interface that adds nothing beyond ConfigListener.
 */
package payment2;

import app.connection.ConfigListener;

public interface PaymentOption extends ConfigListener {
}
