/*
 * Four map point kinds with fixed int codes 1 to 4, and no reverse lookup.
 */
package app.model3;

public enum MapPointType {
  LOCATION(1),
  POINT_ON_MAP(2),
  ADDRESS_POINT(3),
  OBSOLETE_TEXT_POINT(4);

  public final int code;

  private MapPointType(int code) {
    this.code = code;
  }
}
