/*
 * Marker interface extending ConfigListener; the payment screen casts controller values to it.
 */
package app.payment;

import app.connection.ConfigListener;

public interface PaymentListener extends ConfigListener {
}
