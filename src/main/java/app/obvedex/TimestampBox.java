/*
 * A mutable holder for one long timestamp, with no behavior of its own.
 */
package app.obvedex;

public final class TimestampBox {
  public long timestamp;
}
