package app.ui.events;

/**
 * Driver subscription list event type.
 */
public enum SubscriptionEvent {

  /**
   * Sets list of subscriptions.
   */
  SET_SUBSCRIPTIONS
}
