/*
 * Constants for the location policy flow: exit, primary action, confirm.
 */
package app.driver.event;

public enum LocationPolicyEvent {
  EXIT,
  PRIMARY_ACTION,
  CONFIRM_LOCATION_POLICY,
}
