package payment2;

import app.diff.DiffListener;

/**
 * Marker for payment method listeners; all behaviour comes from DiffListener.
 */
public interface PaymentMethod extends DiffListener {
}
