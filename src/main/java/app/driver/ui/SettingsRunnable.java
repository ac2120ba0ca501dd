/*
 * Action that completes one of DriverOnTheWayController's pending steps, chosen by kind. Kinds 0
 * to 2 each clear their matching pending disposable, update swipe or order state, and hide
 * progress. Any other kind advances the next-point index and emits whether more points remain.
 */
package app.driver.ui;

import app.api.OrderStage;
import app.booking3.OrderBooking;
import functions.Action;
import app.ui.events.OrderScreenAction;

/**
 * Runnable whose action on the controller is chosen by kind.
 */
public final class SettingsRunnable implements Action {
    public final int kind;
    public final DriverOnTheWayController owner;

    public SettingsRunnable(DriverOnTheWayController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        DriverOnTheWayController c = owner;
        switch (kind) {
            case 0: {
                c.pendingSetupDisposable = null;
                c.updateSwipeValue();
                c.setSwipeEnabled(true);
                c.setProgressVisible(false);
                return;
            }
            case 1: {
                c.pendingSetDisposable = null;
                OrderStage status = c.order.getStatus();
                c.emit(OrderScreenAction.SHOW_ORDER_STATUS, status);
                c.setProgressVisible(false);
                return;
            }
            case 2: {
                c.refreshOrderState();
                c.pendingRouteDisposable = null;
                c.setProgressVisible(false);
                return;
            }
            default: {
                OrderBooking order = c.order;
                int nextIndex = order.currentStageIndex + 1;
                c.setNextPointIndex(nextIndex);
                // Compares currentStageIndex, read after setNextPointIndex, with the last point
                // index. With 3 points, an index of 1 gives true and an index of 2 gives false.
                Boolean hasNext = order.currentStageIndex != order.getPointCount() - 1;
                c.emit(OrderScreenAction.SET_SWIPE_STATUS, hasNext);
                return;
            }
        }
    }
}
