/*
 * Consumer that adds an Order_Type entry to an AnalyticsEventParams object: "preorder" when the
 * owning OfferBooking reports isPreorder(), otherwise "asap". The kind value selects a switch
 * branch, but all three branches do the same thing, so every kind gives the same result.
 */
package app.analytics;

import java.util.function.Consumer;

import app.tracking.AnalyticsEventParams;

import app.booking3.OfferBooking;

public final class OrderTypeTagger
        implements Consumer {
    public final int kind;
    public final OfferBooking owner;

    public OrderTypeTagger(final OfferBooking offerBooking, final int kind) {
        this.kind = kind;
        this.owner = offerBooking;
    }

    @Override
    public final void accept(Object object) {
        // isPreorder is read at accept time, not at construction, so the tag follows the booking's
        // state when the event is filled; a non-AnalyticsEventParams argument fails the cast.
        switch (this.kind) {
            case 0:
                AnalyticsEventParams event2 = (AnalyticsEventParams) object;
                boolean orderType = this.owner.isPreorder();
                event2.put("Order_Type", orderType ? "preorder" : "asap");
                return;
            case 1:
                event2 = (AnalyticsEventParams) object;
                orderType = this.owner.isPreorder();
                event2.put("Order_Type", orderType ? "preorder" : "asap");
                return;
            default:
                event2 = (AnalyticsEventParams) object;
                orderType = this.owner.isPreorder();
                event2.put("Order_Type", orderType ? "preorder" : "asap");
                return;
        }
    }
}
