package promo;

import app.connection.ConfigListener;

/**
 * The contract of the screen DriverPromoActivity shows (driver.ui.ViewModelGetter casts the screen to it). Declares no
 * members of its own beyond ConfigListener.
 */
public interface PromoScreen extends ConfigListener {
}
