package app.ui.events;

/**
 * Recipient info input event type.
 */
public enum RecipientEvent {

  /**
   * Shows progress.
   */
  SHOW_PROGRESS,

  /**
   * Sets transfer amount currency.
   */
  SET_CURRENCY,

  /**
   * Sets recipient info.
   */
  SET_RECIPIENT_INFO,

  /**
   * Enables send action.
   */
  ENABLE_SEND,

  /**
   * Shows success status.
   */
  SHOW_SUCCESS_STATUS,

  /**
   * Shows error status.
   */
  SHOW_ERROR_STATUS
}
