package app.ui.events;

/**
 * Wallet event type.
 */
public enum WalletEvent {

  /**
   * Sets balance.
   */
  SET_BALANCE,

  /**
   * Sets list of items.
   */
  SET_ITEMS,

  /**
   * Shows transfer action.
   */
  SHOW_TRANSFER_ACTION,

  /**
   * Shows notification about adding credit in office.
   */
  SHOW_ADD_CREDIT_IN_OFFICE_NOTIFICATION,

  /**
   * Shows successful top up message.
   */
  SHOW_SUCCESSFUL_TOP_UP_MESSAGE,

  /**
   * Shows payment processing dialog.
   */
  SHOW_PAYMENT_PROCESSING_DIALOG,

  /**
   * Hides payment processing dialog.
   */
  HIDE_PAYMENT_PROCESSING_DIALOG,

  /**
   * Notifies about payment error.
   */
  SHOW_PAYMENT_ERROR,

  /**
   * Shows payment success message.
   */
  SHOW_PAYMENT_SUCCESS
}
