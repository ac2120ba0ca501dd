package messages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;

import app.api.OrderDetails;
import app.api.Tariff;
import app.core4.ListMerger;
import app.factory2.DeferredAction;
import app.model3.Identifier;
import app.model3.Waypoint;
import app.notification2.NotificationFeature;
import timing.MidpointBounds;

/**
 * Ride-specific wrapper; the waypoint helpers return null when there are no details.
 */
public abstract class RideWrapper<T> extends MessageWrapper<T>
{
  public final d60.b_2 subject;
  public boolean finished = false;
  public DeferredAction pendingCallback = null;

  public RideWrapper()
  {
    subject = d60.b_2.D();
  }

  public abstract MidpointBounds getDetails();

  public abstract OrderDetails getDriver();

  public abstract Tariff getOptions();

  public abstract Identifier getClientId();

  public abstract double getRate();

  public final Waypoint getFirstPoint()
  {
    OrderDetails orderInfo = getDriver();
    if (orderInfo != null)
    {
      // The count is checked before the list is read; a count larger than the list would throw.
      if (orderInfo.getWaypointCount() > 0)
      {
        ArrayList waypoints = orderInfo.waypoints;
        return (waypoints == null) ? null : (Waypoint) waypoints.get(0);
      }
    }
    return null;
  }

  public final Waypoint getLastPoint()
  {
    OrderDetails orderInfo = getDriver();
    Waypoint waypoint = null;
    if (orderInfo != null)
    {
      // With one waypoint or none there is no separate last point, so null is returned.
      if (orderInfo.getWaypointCount() <= 1)
      {
        return null;
      }
      else
      {
        int num = orderInfo.getWaypointCount() - 1;
        ArrayList waypoints = orderInfo.waypoints;
        if (waypoints == null)
        {
          return null;
        }
        waypoint = (Waypoint)waypoints.get(num);
      }
    }
    return waypoint;
  }
  public final Waypoint getPoint(int i)
  {
    OrderDetails orderInfo = getDriver();
    // Negative indexes are not checked and reach get.
    if ((orderInfo == null) || (i >= orderInfo.getWaypointCount()))
    {
      return null;
    }
    else {
      ArrayList waypoints = orderInfo.waypoints;
      return (waypoints == null) ? null : (Waypoint) waypoints.get(i);
    }
  }
  public final int getPointCount()
  {
    OrderDetails orderInfo = getDriver();
    return (orderInfo == null) ? 0 : orderInfo.getWaypointCount();
  }

  /** getFirstPoint, getLastPoint, getPoint and getPointCount under the names other screens call them by. */
  public final Waypoint getPickupPoint() { return getFirstPoint(); }
  public final Waypoint pickupPoint() { return getFirstPoint(); }
  public final Waypoint getPickup() { return getFirstPoint(); }
  public final Waypoint dropOffPoint() { return getLastPoint(); }
  public final Waypoint getWaypoint(int i) { return getPoint(i); }
  public final Waypoint getStop(int i) { return getPoint(i); }
  public final int stopCount() { return getPointCount(); }
  public final int getStopCount() { return getPointCount(); }
  public final int getWaypointCount() { return getPointCount(); }
  public final int getStageCount() { return getPointCount(); }

  /**
   * Every stop of the order (getStop(i) for each i), pick-up first, as a route place: its location's
   * point and its address's place id, as the offer screens make a waypoint's app.model3.Place; empty
   * when there are no details. OfferEventHandler kind 9 emits it as one value to the route planner
   * (norleria.ScreenStateHolder), whose RuleApplier 19 reads the places as Places.
   */
  public final ArrayList getStops()
  {
    OrderDetails orderInfo = getDriver();
    ArrayList places = new ArrayList();
    if (orderInfo != null && orderInfo.waypoints != null)
    {
      for (Object stop : orderInfo.waypoints)
      {
        Waypoint waypoint = (Waypoint) stop;
        app.model3.Place place = new app.model3.Place();
        place.point = app.core4.GeoMath.toPoint(waypoint.location);
        place.placeId = waypoint.address != null ? waypoint.address.placeId : null;
        places.add(place);
      }
    }
    return places;
  }

  public final ArrayList getPointIds()
  {
    OrderDetails orderInfo = getDriver();
    // Returns each waypoint's location in the same order; null when the list is missing.
    ArrayList waypoints = orderInfo != null ? orderInfo.waypoints : null;
    if (waypoints == null)
    {
      return null;
    }
    else
    {
      ArrayList arrayList = new ArrayList(waypoints.size());
      Iterator iterator = waypoints.iterator();
      while (iterator.hasNext()) {
        arrayList.add(((Waypoint)iterator.next()).location);
      }
      return arrayList;
    }
  }

  public final long getWaitTime()
  {
    return getDriver() != null ? getDriver().pickupTime : 0L;
  }

  public final boolean hasDuration()
  {
    return getWaitTime() > 0;
  }

  // Wait time plus the order's offset, minus the device's timezone offset at that moment
  public final long getTotalTime()
  {
    if (hasDuration())
    {
      OrderDetails orderInfo = getDriver();
      long offset = orderInfo != null ? orderInfo.timezoneOffset : 0L;
      long waitTime = getWaitTime();
      TimeZone timezone = TimeZone.getDefault();
      return (waitTime + offset) - timezone.getOffset(waitTime);
    }
    return 0L;
  }

  /**
   * A preorder's scheduled pickup as getTotalTime gives it (BubbleManager formats it, the offer
   * presenters test it); null for a ride without one.
   */
  public final Long getScheduledTime()
  {
    return hasDuration() ? getTotalTime() : null;
  }

  public final String getComment()
  {
    OrderDetails orderInfo = getDriver();
    return orderInfo == null ? null : orderInfo.notes;
  }

  /** Whether the order carries a note for the driver (a comment that is not blank). */
  public final boolean hasNote()
  {
    return ListMerger.isNotBlank(getComment());
  }

  public final void finish()
  {
    finished = true;
    DeferredAction callback = pendingCallback;
    if (callback == null) {
      return;
    }
    ((NotificationFeature)callback.target).cancelNotification((String)callback.key);
    RideWrapper ride = (RideWrapper)callback.owner;
    // Clears the owner's pending callback while it is still this one.
    if (ride.pendingCallback == callback) {
      ride.pendingCallback = null;
    }
  }
}
