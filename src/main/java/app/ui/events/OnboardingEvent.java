package app.ui.events;

/**
 * Driver onboarding event type.
 */
public enum OnboardingEvent {

  /**
   * Sets onboarding mode.
   */
  SET_ONBOARDING_MODE,

  /**
   * Shows progress.
   */
  SHOW_PROGRESS,

  /**
   * Shows contact manager notification.
   */
  SHOW_CONTACT_MANAGER_NOTIFICATION
}
