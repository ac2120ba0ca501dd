/*
 * Declares the card form view type, adding nothing to ConfigListener.
 */
package app.payment.card;

import app.connection.ConfigListener;

public interface CardFormView extends ConfigListener {
}
