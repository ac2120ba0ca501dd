/*
 * Constants for working radius control: exit, start or stop increase or decrease, save.
 */
package app.driver.event;

public enum WorkingRadiusEvent {
  EXIT,
  START_INCREASING_WORKING_RADIUS,
  STOP_INCREASING_WORKING_RADIUS,
  START_DECREASING_WORKING_RADIUS,
  STOP_DECREASING_WORKING_RADIUS,
  SAVE_WORKING_RADIUS,
}
