/*
 * Marker interface that extends DiffListener without declaring any members of its own.
 */
package app.payment;

import diff.DiffListener;

public interface PaymentStateHolder extends DiffListener {
}
