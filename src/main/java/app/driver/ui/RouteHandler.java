/*
 * Bundles many small stream callbacks in one class, with kind choosing what each method does. The
 * kinds cast view actions, extract payloads, wrap values in Optional and build waypoints from map
 * points or locations. Others filter by event type, order stage or fake flag, and some fold
 * location fixes into order statistics. A kind that a method does not list takes that method's
 * default branch. Instances carry no other state, so one instance can be shared freely.
 */
package app.driver.ui;

import app.analytics.Analytics;
import app.api.DriverProfileExtra;
import app.api.DriverSubscriptionInfo;
import app.api.LocationEvent;
import app.booking3.OrderBooking;
import app.api.OrderEvent;
import pairs.PairedList;
import app.api.OrderStage;
import app.booking3.RouteSummary;
import app.core4.GeoMath;
import app.core4.ListMerger;
import app.driver.event.AddressPickerEvent;
import app.model3.Location;
import app.model3.LocationProvider;
import app.model3.MapPointType;
import app.model3.Point2;
import app.model3.Waypoint;
import app.logging.Logger2;
import app.mvi.TypedAction;
import app.mvi.ViewAction;
import app.offers.ValueExtractor;
import app.pricing.StageGroups;
import app.notifications.PushRegistry;
import app.stats.OrderStatistics;
import app.stats.OrderStatisticsHolder;
import app.core2.Block;
import app.ui.events.SubscriptionSnapshot;
import driver.foreground.UpdateState;
import java.util.List;
import java.util.Optional;

// One class serving many small stream callbacks; kind selects which one runs.
public final class RouteHandler implements g50.h_2, g50.i_2, g50.d_2, g50.f_2, g50.c_2, g50.g_2 {
    public final int kind;

    public RouteHandler(int kind) {
        this.kind = kind;
    }

    /**
     * The scope token is ignored; only kind is kept.
     */
    public RouteHandler(Object scopeToken, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply_2(Object obj) {
        switch (this.kind) {
            case 0:
                return (TypedAction) (ViewAction) obj;
            default:
                // The default branch does not use the value beyond the cast and emits
                // FAKE_LOCATION_DETECTED for every input.
                Location fakeLocation = (Location) obj;
                return LocationEvent.FAKE_LOCATION_DETECTED;
            case 2:
                return (TypedAction) (ViewAction) obj;
            case 3:
                return ListMerger.merge((List) obj, new ValueExtractor(9));
            case 4:
                return (String) ((TypedAction) obj).payload;
            case 6:
                return (TypedAction) (ViewAction) obj;
            case 9:
                Point2 point2 = (Point2) obj;
                Logger2 logger = GeoMath.log;
                // A map point becomes a POINT_ON_MAP waypoint whose location is a track point with
                // provider ADDRESS.
                Waypoint waypoint = new Waypoint(MapPointType.POINT_ON_MAP);
                waypoint.location = GeoMath.newTrackPoint(point2, LocationProvider.ADDRESS);
                return waypoint;
            case 10:
                Location location = (Location) obj;
                Logger2 locationLogger = GeoMath.log;
                // A location becomes a LOCATION waypoint holding that same Location object.
                Waypoint waypoint2 = new Waypoint(MapPointType.LOCATION);
                waypoint2.location = location;
                return waypoint2;
            case 13:
                return Optional.of((RouteSummary) obj);
            case 15:
                return Optional.of((String) obj);
            case 16:
                return Optional.of((DriverSubscriptionInfo) obj);
            case 19:
                return ((DriverProfileExtra) obj).canChangeProfile;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 11:
                e50.c_2 disposable = (e50.c_2) obj;
                // Kind 11 receives a disposable, does nothing with it, and only records the
                // analytics event.
                Analytics.track("DEV_Geo_Geocode_UX_Pin_Edit_Waypoint");
                return;
            case 14:
                UpdateState updateState = (UpdateState) obj;
                // Kind 14 takes the value and does nothing.
                return;
            default:
                // Any other kind drops the stored push state for the removed offer (offer id, outcome).
                PushRegistry.pushStates.remove(((PairedList) obj).first);
                return;
        }
    }

    @Override
    public final Object c(Object obj, Object objB, Object objC) {
        DriverSubscriptionInfo driverSubscriptionInfo = (DriverSubscriptionInfo) obj;
        Optional optional = (Optional) objB;
        Optional optional2 = (Optional) objC;
        // Joins subscription info with two optional counts, turning an empty Optional into null.
        return new SubscriptionSnapshot(driverSubscriptionInfo, (Integer) optional.orElse(null), (Integer) optional2.orElse(null));
    }

    @Override
    public final Object apply(Object obj, Object objB) {
        switch (this.kind) {
            case 12:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) objB;
                // Kind 12 emits true when either flag is true.
                return bool || bool2;
            default:
                OrderBooking orderBooking = (OrderBooking) obj;
                OrderStatisticsHolder orderStatisticsHolder = (OrderStatisticsHolder) objB;
                // Default kind: the share of order time without location, counted from the
                // transfer start to the order's close.
                OrderEvent transferEvent = orderBooking.findStatusChange(OrderStage.TRANSFERRING, true);
                Long transferStart = transferEvent != null ? Long.valueOf(transferEvent.timestamp) : null;
                // Both branches read the close time, so the completed-stage check does not change
                // the result. If no transfer event exists, transferStart is null and unboxing
                // throws.
                long duration = (StageGroups.completedStages.contains(orderBooking.getStatus()) ? orderBooking.getEndTime() : orderBooking.getEndTime()).longValue() - transferStart.longValue();
                OrderStatistics orderStatistics = orderStatisticsHolder.statistics;
                // Example: 60000 ms without location over a 600000 ms span gives 0.1. A zero
                // duration makes this double division yield infinity or NaN instead of throwing.
                orderStatistics.noLocationTimePercent = (double) orderStatistics.noLocationsTime / duration;
                return orderStatisticsHolder;
            case 27:
                OrderStatisticsHolder orderStatisticsHolder2 = (OrderStatisticsHolder) obj;
                Location location = (Location) objB;
                OrderStatistics orderStatistics2 = orderStatisticsHolder2.statistics;
                // Gaps of more than ten seconds between fixes count as time without location.
                if (orderStatisticsHolder2.updatedAt != 0L) {
                    // One second is taken off before the check, and a zero updatedAt means no
                    // earlier fix, so the first fix only records its time. Example: updatedAt
                    // 20000 and a fix at 35000 give 14000, which is added; a fix at 30000 gives
                    // 9000, which is dropped.
                    long gap = location.time - orderStatisticsHolder2.updatedAt - 1000L;
                    if (gap > 10000L) {
                        orderStatistics2.noLocationsTime += gap;
                    }
                }
                orderStatisticsHolder2.updatedAt = location.time;
                float accuracy = location.accuracy;
                // The buckets are below 100, from 100 to below 500, from 500 to below 1000, and
                // 1000 or more; an accuracy of 250 counts in the 100-metre bucket.
                if (accuracy < 100.0f) {
                    orderStatistics2.locationFrom0MetersCount++;
                } else if (accuracy < 500.0f) {
                    orderStatistics2.locationsFrom100MetersCount++;
                } else if (accuracy < 1000.0f) {
                    orderStatistics2.locationsFrom500MetersCount++;
                } else {
                    orderStatistics2.locationFrom1000MetersCount++;
                }
                return orderStatisticsHolder2;
        }
    }

    @Override
    public final boolean test(Object obj, Object objB) {
        // Two points match when GeoMath.samePosition says so; kind plays no part here.
        return GeoMath.samePosition((Point2) obj, (Point2) objB);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 1:
                // HintsPresenter's address chain uses kind 1 to keep only address-value-changed
                // actions.
                return ((TypedAction) obj).type == AddressPickerEvent.ADDRESS_VALUE_CHANGED;
            default:
                OrderBooking orderBooking = (OrderBooking) obj;
                OrderStage status = orderBooking.getStatus();
                // The default kind passes orders whose stage is in either the completed group or
                // the cancelled group.
                if (StageGroups.completedStages.contains(status) || StageGroups.cancelledStages.contains(orderBooking.getStatus())) {
                    return true;
                }
                return false;
            case 5:
                return ((String) obj).isEmpty();
            case 7:
                return ((TypedAction) obj).type == AddressPickerEvent.SELECT_HINT;
            case 18:
                return ((Boolean) obj).booleanValue();
            case 21:
                // Kinds 21 and 26 are exact opposites on the fake flag.
                return ((Location) obj).fake;
            case 23:
                return ((Block) obj) == Block.LOCATION_PROVIDERS;
            case 24:
                return ((Block) obj) == Block.NETWORK_CONNECTION_CHANGED;
            case 25:
                return ((OrderBooking) obj).getStatus() == OrderStage.TRANSFERRING;
            case 26:
                return !((Location) obj).fake;
        }
    }
}
