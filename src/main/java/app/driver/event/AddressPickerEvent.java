/*
 * Constants for address picker actions: exit, value change, map point, hint.
 */
package app.driver.event;

public enum AddressPickerEvent {
  EXIT,
  ADDRESS_VALUE_CHANGED,
  SELECT_POINT_ON_MAP,
  SELECT_HINT,
}
