package app.ui.events;

/**
 * Payout review event type.
 */
public enum PayoutReviewEvent {

  /**
   * Sets edit mode.
   */
  SET_EDIT_MODE,

  /**
   * Sets payout review status.
   */
  SET_PAYOUT_REVIEW_STATUS,

  /**
   * Shows loading progress.
   */
  SHOW_PROGRESS,

  /**
   * Notifies that approval is required.
   */
  NOTIFY_APPROVAL_REQUIRED
}
