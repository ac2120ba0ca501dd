/*
 * Immutable bundle of an OrderStage named info and two Money values named startPoint and endPoint,
 * all set once by the constructor.
 */
package app.ui.events;

import app.api.OrderStage;
import app.model3.Money;

public final class RouteInfo {
    public final OrderStage info;
    public final Money startPoint;
    public final Money endPoint;

    public RouteInfo(OrderStage info, Money startPoint, Money endPoint) {
        this.info = info;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }
}
