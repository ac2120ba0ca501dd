/*
 * Layout modes for an ItemKey row, also used as its diff kind.
 */
package orderdetails;

public enum LineMode {
  SINGLE_LINE, MULTI_LINE,
}
