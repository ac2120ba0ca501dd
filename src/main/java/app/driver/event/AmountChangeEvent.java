/*
 * Constants for the amount change flow: exit, change amount, confirm.
 */
package app.driver.event;

public enum AmountChangeEvent {
  EXIT,
  CHANGE_AMOUNT,
  CONFIRM,
}
