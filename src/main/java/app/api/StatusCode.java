/*
 * Result codes where ERROR is -1, OK is 0 and CARD_HAS_ACTIVE_PAYMENTS is 1.
 */
package app.api;

public enum StatusCode
{
  ERROR(-1),
  OK(0),
  CARD_HAS_ACTIVE_PAYMENTS(1);
  
  public final int value;
  
  private StatusCode(int paramInt)
  {
    value = paramInt;
  }
}
