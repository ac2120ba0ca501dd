package app.ui.events;

/**
 * Driver subscription details event type.
 */
public enum SubscriptionInfoEvent {

  /**
   * Shows Driver subscription information.
   */
  SHOW_SUBSCRIPTION_INFO
}
