/*
 * Kinds of maps service request, each with an int code from 0 to 7 that fromCode turns back into
 * its constant.
 */
package app.model3;

public enum MapsServiceType {
  DIRECTIONS(0),
  DISTANCE(1),
  GEOCODE(2),
  TIME_ZONE(3),
  AUTOCOMPLETE(4),
  PLACE_DETAILS(5),
  NEARBY_PLACES(6),
  NEARBY_PLACE_DETAILS(7);

  public final int code;

  private MapsServiceType(int code) {
    this.code = code;
  }

  /**
   * Unlike the other code enums here, codes start at 0; any value outside 0 to 7, such as 8 or -1,
   * returns null.
   */
  public static MapsServiceType fromCode(int code) {
    switch (code) {
      case 0:
        return DIRECTIONS;
      case 1:
        return DISTANCE;
      case 2:
        return GEOCODE;
      case 3:
        return TIME_ZONE;
      case 4:
        return AUTOCOMPLETE;
      case 5:
        return PLACE_DETAILS;
      case 6:
        return NEARBY_PLACES;
      case 7:
        return NEARBY_PLACE_DETAILS;
    } 
    return null;
  }
}
