/*
 * Marker interface for the payment view, adding nothing to NavigationView.
 */
package app.binding2;

import app.ui.model.NavigationView;

public interface PaymentView extends NavigationView {
}
