package com.google.android.gms.internal.measurement;

import app.api.CustomerDetails;
import app.api.OrderDetails;
import app.api.UpdateOfferDriverMessage;
import app.booking3.OfferBooking;
import app.chips.ChipInfo;
import app.booking3.Booking;
import app.dispatch7.RequestBuilder;
import app.model3.Money;
import app.model3.Waypoint;
import app.plural.PluralRules;

import dranonor.DurationFormatter;
import dranonor.MoneyFormatter;
import dranonor.NumberFormats;

import messages.RideWrapper;

import strings.SessionInfo;

import app.booking3.OrderBooking;
import app.api.OrderMessage;
import app.api.TripSummary;
import app.core4.ListMerger;
import format.UnitFormatter;
import orderdetails.ItemKey;
import orderdetails.LineMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The booking texts that the offer bubble (app.async.BubbleManager) and the booking screens
 * (app.booking.BookingScreenBase and its subclasses) show, kept under the machine name their
 * callers import.
 */
public final class g5 {

    private g5() {
    }

    /**
     * Whether the app runs as an instant app (app.factory2.DependencyProvider kind 6, beside the
     * payment launcher's return URL of kind 5; the role is assumed): the package manager's answer
     * on Android 8 and later, false before.
     */
    public static Boolean Z(android.content.Context context) {
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            return context.getPackageManager().isInstantApp();
        }
        return false;
    }

    /**
     * Compose ui's scroll-capture candidate search, merged here under its machine name
     * (app.support.ContentInfoCompat: every vertically scrollable node under node, deeper ones at a
     * greater depth); the walk is scrollcapture.ScrollCaptureSearch's.
     */
    public static void i0(androidx.compose.ui.semantics.SemanticsNode node, int depth,
            kotlin.jvm.functions.Function1<? super scrollcapture.ScrollCandidate, ?> onCandidate) {
        scrollcapture.ScrollCaptureSearch.visit(node, depth, (kotlin.jvm.functions.Function1<scrollcapture.ScrollCandidate, Object>) onCandidate);
    }

    /**
     * The passenger's chip on an offer (the offer bubble's customer rating, the booking screen's
     * chip and rate rows): "new passenger" for a newbie, else the rating with two decimals; none
     * when the offer names no customer or the rating is not above zero (the badge the order screen,
     * app.booking.OrderPresenter, builds from its passenger the same way).
     */
    public static ChipInfo V(OfferBooking booking, SessionInfo strings, NumberFormats numbers) {
        UpdateOfferDriverMessage payload = booking.payload;
        CustomerDetails customer = payload == null ? null : payload.customerDetails;
        if (customer == null) {
            return null;
        }
        String label;
        if (customer.newbie) {
            label = strings.newPassengerLabel();
        } else if (customer.rating > 0.0F) {
            label = numbers.getFormatter(2, 2, false).format(customer.rating);
        } else {
            return null;
        }
        return new ChipInfo(label);
    }

    /**
     * The booking's price row: its price formatted as money, or null when the booking has no
     * price.
     */
    public static String S(Booking booking, MoneyFormatter money) {
        Money price = booking.getPrice();
        return price == null ? null : money.format(price);
    }

    /**
     * The stop row between pickup and destination. The first and last waypoints are pickup and
     * drop-off, so only the points between them count: none gives null (the row hides), one gives
     * that stop's address, more give their count ("2 stops"), as the scheduled jobs list counts
     * them (app.offers.OrderItemBinder).
     */
    public static String X(Booking booking, RequestBuilder addresses, SessionInfo strings, PluralRules plurals) {
        OrderDetails details = booking.getDriver();
        int pointCount = details == null ? 0 : details.getWaypointCount();
        int stops = pointCount - 2;
        if (stops <= 0) {
            return null;
        }
        if (stops == 1) {
            Waypoint stop = (Waypoint) details.waypoints.get(1);
            app.core4.Request request = addresses.buildSimpleRequest(stop);
            return request == null ? null : request.title;
        }
        return strings.stopsLabel(String.valueOf(stops), plurals.pluralCategory(stops));
    }

    /**
     * The time left until a ride's scheduled pickup ("in 2h 5m"), the line the order and preorder
     * screens show under the pickup date and the offer bubble shows as its additional info; null
     * for a ride without a scheduled pickup or one already due (the row hides). Assumed: the call
     * sites show only a booking text built from the strings and a duration formatter.
     */
    public static String U(RideWrapper<?> booking, SessionInfo strings, DurationFormatter durations) {
        if (!booking.hasDuration()) {
            return null;
        }
        long left = booking.getWaitTime() - System.currentTimeMillis();
        if (left <= 0) {
            return null;
        }
        return strings.startsInText(durations.formatDuration(left));
    }

    /**
     * The order details screen's common order rows (orderdetails.OrderDetailsPresenter: shown alone
     * while the price breakdown is folded, after it when unfolded): the trip distance in the order's
     * unit when the trip summary has one, the prepaid mark, and the passenger's notes on several
     * lines. Which rows is assumed: the call sites hand the three string tables and the unit
     * formatter, and these are the order's fields the breakdown rows leave out.
     */
    public static List<ItemKey> W(OrderBooking order, SessionInfo strings, SessionInfo texts, SessionInfo table,
            UnitFormatter units) {
        ArrayList<ItemKey> rows = new ArrayList<>();
        OrderMessage message = order.getOrder();
        TripSummary summary = message != null ? message.tripSummary : null;
        if (summary != null && summary.distance > 0L) {
            String distance = units.forUnit(message.measurement).formatWithUnit(summary.distance);
            rows.add(new ItemKey(strings.distanceLabel(), distance));
        }
        OrderDetails details = order.getDriver();
        if (details != null && details.prepaid) {
            rows.add(new ItemKey(table.prepaidLabel(), null));
        }
        String notes = details != null ? ListMerger.trimToNull(details.notes) : null;
        if (notes != null) {
            rows.add(new ItemKey(texts.noteLabel(), notes, false, LineMode.MULTI_LINE));
        }
        return rows;
    }
}
