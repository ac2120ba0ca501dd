/*
 * One object that can act as a single-value function (apply_2), a predicate (test) or a two-value
 * function (apply) in reactive pipelines, with its behaviour picked by the kind given at
 * construction. Each method has its own switch, so a kind means something only to the method that
 * lists it, and any other kind falls to that method's default. Kinds 18, 19 and 20 work together:
 * 18 turns a list of bookings into a flow, maps each booking to its generation with 19, and
 * combines the generations with 20, which keeps the smaller.
 */
package app.driver.ui;

import app.api.DrivingHomeEvent;
import app.api.Order2;
import app.api.OrderStage;
import app.api.RoutePointsResponse;
import app.booking3.BookingKind;
import app.booking3.OfferBooking;
import app.booking3.OrderBooking;
import app.core4.GeoMath;
import app.driver.event.AddressPickerEvent;
import app.mvi.TypedAction;
import app.model3.Waypoint;
import app.pricing.StageGroups;
import common.TimeConstants;
import pairs.PairedList;
import kotlin.Triple;
import rx.Preloader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class SwitchFunction implements g50.c_2, g50.i_2, g50.h_2 {
    public final int kind;

    public SwitchFunction(int i) {
        this.kind = i;
    }

    @Override
    public Object apply_2(Object obj) {
        switch (this.kind) {
            // Kind 6: true yields m50.k.a, and false yields an error source carrying a "Channel
            // not selected" exception.
            case 6:
                if (((Boolean) obj).booleanValue()) {
                    return e0.d_2.z(m50.k.a);
                }
                return e0.d_2.z(new m50.g_2(new Exception("Channel not selected"), 1));
            case 7:
                return d50.h_2.m(((Waypoint) obj).location);
            case 8:
                // Kinds 8 and 9 map a booking to whether it is transferring or arrived; kinds 14
                // and 13 in test filter on the same stages.
                return Boolean.valueOf(((OrderBooking) obj).getStatus() == OrderStage.TRANSFERRING);
            case 9:
                return Boolean.valueOf(((OrderBooking) obj).getStatus() == OrderStage.ARRIVED);
            case 10:
                // Kind 10 passes the value through, only narrowing its type.
                return (Optional) obj;
            case 11:
                return Boolean.valueOf(((DrivingHomeEvent) obj).modeEnabled);
            case 12:
                return d50.m_2.o((Collection) obj);
            case 18: {
                d50.m_2 bookings = d50.m_2.o((List) obj);
                SwitchFunction swFun = new SwitchFunction(19);
                d50.m_2 generations = e0.d_2.C(new q50.e0_2(bookings, swFun, 3));
                SwitchFunction swFun2 = new SwitchFunction(20);
                return e0.d_2.B(new k50.b_2(3, generations, swFun2));
            }
            case 19:
                return Long.valueOf(((Order2) ((OrderBooking) obj).payload).generation);
            case 21: {
                ArrayList arrayList = ((RoutePointsResponse) obj).meteredLocations;
                // Missing metered locations become an empty list before conversion to points.
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                return GeoMath.toPoints(arrayList);
            }
            case 23:
                return Integer.valueOf(((Collection) obj).size());
            case 24:
                return Integer.valueOf(((Set) obj).size());
            case 27: {
                Collection collection = (Collection) obj;
                d50.m_2 flow;
                // Kind 27: an empty collection is emitted once as it is, with no timer.
                if (collection.isEmpty()) {
                    flow = d50.m_2.p(collection);
                    return flow;
                }
                TimeUnit unit = TimeUnit.MINUTES;
                d50.t_2 scheduler = c60.e_2.b;
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // ticks every minute, starting immediately
                flow = e0.d_2.C(new q50.s0_2(Math.max(0L, 0L), Math.max(0L, 1L), unit, scheduler));
                // Each tick is mapped through a MembershipFilter over the non-empty collection.
                return e0.d_2.C(new q50.e0_2(flow, new MembershipFilter(collection), 3));
            }
            default:
                // Every kind not listed above falls here, which expects a TypedAction with a
                // String payload.
                return (String) ((TypedAction) obj).payload;
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 1:
                return ((OfferBooking) obj).isAvailable();
            // Kinds 2, 4, 5, 16 and 17 pass true values, and kind 3 passes false ones.
            case 2:
                return ((Boolean) obj).booleanValue();
            case 3:
                return !((Boolean) obj).booleanValue();
            case 4:
                return ((Boolean) obj).booleanValue();
            case 5:
                return ((Boolean) obj).booleanValue();
            case 13:
                return ((OrderBooking) obj).getStatus() == OrderStage.ARRIVED;
            case 14:
                return ((OrderBooking) obj).getStatus() == OrderStage.TRANSFERRING;
            case 15:
                // Kind 15 accepts any status in StageGroups.activeStages.
                return StageGroups.activeStages.contains(((OrderBooking) obj).getStatus());
            case 16:
                return ((Boolean) obj).booleanValue();
            case 17:
                return ((Boolean) obj).booleanValue();
            default:
                // The default keeps only ADDRESS_VALUE_CHANGED actions.
                return ((TypedAction) obj).type == AddressPickerEvent.ADDRESS_VALUE_CHANGED;
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0 and 25 pair their two arguments as a PairedList, first then second.
            case 0: {
                Collection collection = (Collection) obj;
                Collection collection2 = (Collection) obj2;
                int marker = TimeConstants.FLAG;
                return new PairedList(collection, collection2);
            }
            case 20:
                // Kind 20 keeps the smaller generation; for example, 7 and 4 give 4.
                return Long.valueOf(Math.min(((Long) obj).longValue(), ((Long) obj2).longValue()));
            case 22: {
                PairedList pairedList = (PairedList) obj;
                BookingKind bookingKind = (BookingKind) obj2;
                // Kind 22 spreads a pair of integers and a booking kind into a Triple.
                return new Triple((Integer) pairedList.first, (Integer) pairedList.second, bookingKind);
            }
            case 25: {
                Integer first = (Integer) obj;
                Integer second = (Integer) obj2;
                int marker = TimeConstants.FLAG;
                return new PairedList(first, second);
            }
            default: {
                // The default returns the booking kind and ignores the Preloader.
                BookingKind bookingKind2 = (BookingKind) obj;
                Preloader preloader = (Preloader) obj2;
                return bookingKind2;
            }
        }
    }
}
