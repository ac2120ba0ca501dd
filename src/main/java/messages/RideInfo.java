/*
 * Read-only view of a ride: its times, identifier, location, distance, wait time and status flags.
 * The end time is the only boxed value, so it can be null.
 */
package messages;

import app.model3.Identifier;

public interface RideInfo
{
  public abstract Long getEndTime();

  public abstract long getStartTime();

  public abstract Identifier getId();

  public abstract d50.m_2 getLocation();

  public abstract long getDistance();

  public abstract long getWaitTime();

  public abstract boolean isActive();

  public abstract boolean isCancelled();

  public abstract boolean isOpen();

  public abstract boolean isPaid();

  public abstract boolean isValid();
}
