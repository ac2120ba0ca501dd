package subscription;

import app.connection.ConfigListener;

/**
 * The contract of the screen DriverSubscriptionDetailsActivity shows (driver.ui.ViewModelGetter casts the screen to it). Declares no
 * members of its own beyond ConfigListener.
 */
public interface SubscriptionDetailsScreen extends ConfigListener {
}
