package app.common;

import java.util.function.BiFunction;

import app.driver.event.LocationServicesAction;
import app.driver.event.OrderCancelEvent;

/**
 * Makes the pick-on-map screen's events (ScreenPresenter variant 2's pipeline, kind 20): a
 * LocationServicesAction and its payload as the OrderCancelEvent that LocationScreen.onEvent reads.
 * Kind 20 is the only kind any caller builds.
 */
public final class SelectionMappers implements BiFunction {
    public final int kind;

    public SelectionMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object type, Object payload) {
        return new OrderCancelEvent((LocationServicesAction) type, payload);
    }
}
