/*
 * Compares or maps values against one fixed Identifier, with mode picking the incoming type. test
 * matches the identifier against a pair's first element, a user's session, an order id or a
 * payment order id. transform filters a list by it or looks it up in a payment-method map. apply
 * builds a Waypoint for it from a driver status and an optional location.
 */
package app.navigation;

import app.chat.EntryMatcher;

import functions.CompletionListener;
import app.functions.ErrorListener;
import io.reactivex.rxjava3.functions.BiFunction;

import app.api.ApiPayGateAddPaymentAccountInfo;
import app.api.ApiUpdateTopUpPaymentOrderMessage;
import app.api.DriverStatus;

import payment3.PayGateFlags;

import app.booking3.OrderBooking;
import app.booking3.Waypoint;

import app.model3.Identifier;
import app.model3.Location;

import app.session.SessionUser;

import pairs.PairedList;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public final class FilterFunction implements CompletionListener, ErrorListener, BiFunction {

    public final Identifier name;

    public final int mode;

    public FilterFunction(Identifier name, int mode) {
        this.mode = mode;
        this.name = name;
    }

    @Override
    public boolean test(Object state) {
        Identifier tmp4 = name;
        switch (mode) {
            case 0: {
                // equals is called on the incoming identifier, so a null first element throws
                // instead of returning false; cases 1 to 3 behave the same way.
                return ((Identifier) ((PairedList) state).first).equals(tmp4);
            }

            case 1: {
                return ((SessionUser) state).session.equals(tmp4);
            }

            case 2: {
                return ((OrderBooking) state).getOrder().orderId.equals(tmp4);
            }

            case 3: {
                ApiUpdateTopUpPaymentOrderMessage tmp2 = (ApiUpdateTopUpPaymentOrderMessage) state;
                return tmp2.paymentOrder.paymentOrderId.equals(tmp4);
            }

            // Unlike case 2, Objects.equals does not throw on a null order id; a null id matches
            // only a null name.
            default: {
                tmp4 = ((OrderBooking) state).getOrder().orderId;
                Identifier tmp2 = Identifier.EMPTY;
                return Objects.equals(tmp4, name);
            }
        }
    }

    @Override
    public Object transform(Object state) {
        switch (mode) {
            // Keeps only the elements that EntryMatcher mode 6 accepts for this name, collected
            // into a new list.
            case 5: {
                return (List) ((List) state).stream().filter(new EntryMatcher(name, 6)).collect(Collectors.toList());
            }

            // Returns null when no payment method is registered under name.
            default: {
                PayGateFlags flags = (PayGateFlags) state;
                return (ApiPayGateAddPaymentAccountInfo) flags.methodsById.get(name);
            }
        }
    }

    @Override
    public Object apply(Object state, Object target) {
        DriverStatus tmp = (DriverStatus) state;
        // An empty Optional gives a Waypoint with a null location.
        Location location = (Location) ((Optional) target).orElse(null);
        Identifier tmp2 = name;
        return new Waypoint(tmp2, tmp, location);
    }
}
