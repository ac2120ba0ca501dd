package app.session;

import app.api.OrderMessage;

/**
 * The session's store of its current order (app.driver.AcceptedOfferWatcher reads
 * current().orderId to leave out the order the driver already works on); progress.ProgressRef is
 * the store.
 */
public interface SessionStore {
    /** The session's current order; null when there is none. */
    OrderMessage current();
}
