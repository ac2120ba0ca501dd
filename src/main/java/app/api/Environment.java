/*
 * A two-valued code set whose fromCode maps wire codes 1 and 2 to DEMO and PRODUCTION and returns
 * null for any other code.
 */
package app.api;

public enum Environment {
  DEMO(1),
  PRODUCTION(2);

  public final int code;

  public static Environment fromCode(final int code) {
    switch (code) {
      case 1:
        return DEMO;
      case 2:
        return PRODUCTION;
    }
    return null;
  }

  private Environment(final int code) {
    this.code = code;
  }

}
