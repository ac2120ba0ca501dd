package app.ui.events;

/**
 * Payment type selection event type.
 */
public enum  PaymentTypeEvent {

  /**
   * Sets PaymentType.
   */
  SET_TYPE,

  /**
   * Sets currency of cost.
   */
  SET_CURRENCY,

  /**
   * Sets amount for selected PaymentType.
   */
  SET_AMOUNT
}
