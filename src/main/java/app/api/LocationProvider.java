package app.api;

/**
 * Codes skip 2, so 2 maps to no provider.
 */
public enum LocationProvider {
  GPS(0),
  NETWORK(1),
  UNDEFINED(3),
  ADDRESS(4),
  FUSED(5);


  public final int code;

  LocationProvider(int i) {
    this.code = i;
  }
}
