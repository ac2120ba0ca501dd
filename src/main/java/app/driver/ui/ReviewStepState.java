/*
 * Models the order's transferring step for DriverOnTheWayController. Construction fixes a
 * deadline, moves the next point index forward, hides notes, and sets swipe, navigation and route
 * display for the current stage. z1 gives the action label and x1 the deadline. u1 decides what
 * the action does, from the stage index and the time since the transfer began.
 */
package app.driver.ui;

import androidx.fragment.app.m_2;
import app.api.OrderStage;
import app.booking3.OrderBooking;
import app.comm.SucceededEndpointStore;
import app.config.TripSettings;
import app.context.AppContext;
import controller.BaseController;
import app.model3.Waypoint;
import app.route2.PassengerRouteController;
import app.ui.events.OrderScreenAction;

public final class ReviewStepState extends m_2 {

    public final DriverOnTheWayController host;
    public final long deadline;

    public ReviewStepState(DriverOnTheWayController controller, Integer nextPointIndex) {
        super(controller);
        host = controller;

        // The duration is capped at one minute. Example: a transfer begun at T with a configured
        // 90000 ms gives a deadline of T + 60000.
        long duration = Math.min(60000L, TripSettings.defaults.transferDurationMillis);
        OrderBooking order = controller.order;
        deadline = order.getTimeForState(OrderStage.TRANSFERRING) + duration;

        // Stores one past the given index; null leaves the controller's index as it was.
        if (nextPointIndex != null) {
            controller.setNextPointIndex(nextPointIndex + 1);
        }

        K1();

        // Swipe stays on unless the current stage is the last one; for example, index 2 of 3
        // stages turns it off.
        boolean hasMoreRoutePoints = order.currentStageIndex != order.getStageCount() - 1;
        controller.postEventWith(OrderScreenAction.SET_SWIPE_STATUS, hasMoreRoutePoints);

        Waypoint routePoint = order.getCurrentWaypoint();
        boolean hasTip = false;
        // Navigation is shown only when there is a current waypoint and it has a location.
        if ((routePoint != null ? routePoint.location : null) != null) {
            hasTip = true;
        }

        controller.postEventWith(OrderScreenAction.SHOW_NAVIGATION, hasTip);

        PassengerRouteController routeController = controller.routeController;
        // Mode 3 is replaced by the controller's display mode; other modes are kept.
        if (routeController.mode == 3) {
            routeController.setMode(routeController.getDisplayMode());
        }

        routeController.updatePassengerLocation(null);
    }

    @Override
    public final String z1() {
        DriverOnTheWayController controller = host;
        AppContext context = controller.context;
        int currentPointIndex = controller.order.currentStageIndex;
        OrderBooking order = controller.order;
        // An index from 0 to count-2 means more stages follow. The last stage, or any index
        // outside that range, gets the finish text.
        boolean hasMoreRoutePoints = currentPointIndex >= 0 && currentPointIndex < order.getStageCount() - 1;
        AppContext _context = context;
        if (hasMoreRoutePoints) {
            return _context.strings().nextTransferText();
        }
        return _context.strings().finishTripText();
    }

    @Override
    public final long x1() {
        return deadline;
    }

    public final boolean isNearDeadline() {
        // timeRemaining holds the time elapsed since the transfer began. The step counts as near
        // its deadline while that is under pollIntervalMs and a passenger is tracked.
        long timeRemaining = host.clock.now() - host.order.getTimeForState(OrderStage.TRANSFERRING);
        return timeRemaining < DriverOnTheWayController.pollIntervalMs && host.getTrackedPassenger() != null;
    }

    @Override
    public final void u1() {
        DriverOnTheWayController controller = host;
        // There are four outcomes. With more stages to go, acting too soon asks to confirm a short
        // transfer and otherwise the route is refreshed. On the last stage, acting too soon asks
        // to confirm a short trip and otherwise the order moves to REVIEW_SUMMARY.
        if (controller.order.currentStageIndex >= 0 && controller.order.currentStageIndex < controller.order.getStageCount() - 1) {
            if (isNearDeadline()) {
                controller.postEventFor(OrderScreenAction.REQUEST_CONFIRM_SHORT_TRANSFER);
            } else {
                controller.refreshRoute();
            }
        } else if (isNearDeadline()) {
            controller.postEventFor(OrderScreenAction.REQUEST_CONFIRM_SHORT_TRIP);
        } else {
            SucceededEndpointStore _endpoint = new SucceededEndpointStore(OrderStage.REVIEW_SUMMARY, null);
            controller.changeLinkedOrderStatus(_endpoint);
        }
    }

    @Override
    public final void K1() {
        BaseController controller = host;
        controller.postEventWith(OrderScreenAction.SHOW_NOTES, false);
        controller.postEventWith(OrderScreenAction.SHOW_CUSTOMER_NOTIFIED, false);
    }
}
