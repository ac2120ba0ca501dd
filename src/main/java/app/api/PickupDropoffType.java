/*
 * Names the two stop kinds, each with its fixed integer code.
 */
package app.api;

public enum PickupDropoffType {
  PICKUP(1),
  DROPOFF(2),
  ;

  public final int code;

  PickupDropoffType(int code) {
    this.code = code;
  }
}
