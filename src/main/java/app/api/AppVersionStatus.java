/*
 * Names app version states with integer codes 0 to 5 in declaration order.
 */
package app.api;

public enum AppVersionStatus
{
  LATEST(0),
  OUTDATED(1),
  UPDATE_AVAILABLE(2),
  JUST_UPDATED(3),
  UNKNOWN(4),
  DISABLED(5);
  
  public final int value;
  
  private AppVersionStatus(int paramInt)
  {
    value = paramInt;
  }
}
