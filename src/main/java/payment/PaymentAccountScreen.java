package payment;

import app.connection.ConfigListener;

/**
 * The contract of the screen PaymentAccountDetailsActivity shows (driver.ui.ViewModelGetter casts the screen to it). Declares no
 * members of its own beyond ConfigListener.
 */
public interface PaymentAccountScreen extends ConfigListener {
}
