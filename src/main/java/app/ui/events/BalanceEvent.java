package app.ui.events;

/**
 * Balance event type.
 */
public enum BalanceEvent {

  /**
   * Sets balance currency.
   */
  SET_CURRENCY,

  /**
   * Shows value of balance.
   */
  SHOW_BALANCE,

  /**
   * Shows error.
   */
  SHOW_ERROR,

  /**
   * Enables confirm action.
   */
  ENABLE_CONFIRM,

  /**
   * Shows progress.
   */
  SHOW_PROGRESS
}
