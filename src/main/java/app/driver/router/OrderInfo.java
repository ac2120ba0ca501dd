/*
 * Records one order-status change request: when it was sent, whether the service actor was active
 * at that moment, and when the answer arrived.
 */
package app.driver.router;

import app.api.OrderStage;
import app.model3.Identifier;

public final class OrderInfo {
    /**
     * Stays 0 until DispatchTask kind 1 stamps the answer time.
     */
    public long answeredAt;
    public final boolean connectedOnSent;
    public final Identifier orderId;
    public final OrderStage orderStatus;
    public final long sentAt;
    public final OrderTracker tracker;

    public OrderInfo(OrderTracker orderTracker, Identifier identifier, OrderStage orderStage, long j) {
        this.tracker = orderTracker;
        this.orderId = identifier;
        this.orderStatus = orderStage;
        this.sentAt = j;
        this.connectedOnSent = ((DriverServiceActor) orderTracker.extras).isActive();
    }

    @Override
    public final String toString() {
        long j = this.answeredAt;
        long j2 = this.sentAt;
        // Duration is the gap in seconds; for example, sentAt 1000 and answeredAt 13500 give 12.5
        // s.
        return "OrderInfo{orderId=" + String.valueOf(this.orderId) + ", orderStatus=" + String.valueOf(this.orderStatus) + ", sentAt=" + j2 + ", connectedOnSent=" + this.connectedOnSent + ", answeredAt=" + j + ", duration = " + ((j - j2) / 1000.0d) + " s}";
    }
}
