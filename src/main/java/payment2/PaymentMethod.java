/*
 * Marker interface that adds nothing to DiffListener.
 */
package payment2;

import diff.DiffListener;

public interface PaymentMethod extends DiffListener {
}
