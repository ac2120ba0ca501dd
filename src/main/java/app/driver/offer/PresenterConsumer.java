/*
 * Callback object for OrderPresenter whose behaviour is chosen by kind. Kind 0 forwards the
 * other-running-order flag, kind 1 reloads on order updates and reports cancellations, kind 3
 * handles disposal of the order and kind 4 reports a failed status update. Every other kind draws
 * a route. test() matches only the presenter's own order instance.
 */
package app.driver.offer;

import app.api.UpdateOrderStatusResponse;
import app.api.OrderChangeReason;
import app.api.OrderStage;
import app.api.OrderEvent;

import app.booking3.OrderBooking;

import pairs.PairedList;

import app.pricing.StageGroups;

import app.route2.ArriveOrderRouteController;

import offerstatus.OfferStatusValue;

import functions.CompletionListener;
import functions.ResultListener;

import app.ui.events.OrderAction;

import controller.BaseController;

public final class PresenterConsumer implements ResultListener, CompletionListener {
    public final int kind;
    public final OrderPresenter presenter;

    public PresenterConsumer(OrderPresenter orderPresenter, int kind) {
        this.kind = kind;
        presenter = orderPresenter;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0: {
                Boolean it = (Boolean) obj;
                OrderAction orderAction = OrderAction.SET_HAS_OTHER_RUNNING_ORDER;
                presenter.emitEvent(orderAction, it);
                return;
            }
            case 1: {
                OrderBooking trip = (OrderBooking) obj;
                OrderPresenter target = presenter;
                target.reloadOrder();
                OrderStage status = trip.getStatus();
                // Only these two cancellation stages produce NOTIFY_ORDER_CANCELLED; the matching
                // status change is looked up only when the stage is in StageGroups.ENDED,
                // otherwise null is paired with the status.
                if (status == OrderStage.CANCELLED_BY_DISPATCHER || status == OrderStage.CANCELLED_DECIDED_NOT_TO_GO) {
                    OrderStage status2 = trip.getStatus();
                    OrderEvent change = StageGroups.ENDED.contains(status2) ? trip.findStatusChange(status2, false) : null;
                    target.emitEvent(OrderAction.NOTIFY_ORDER_CANCELLED, new PairedList(status, change));
                }
                return;
            }
            case 3: {
                OrderBooking order = (OrderBooking) obj;
                BaseController controller = presenter;
                OrderChangeReason rideInfo = order.rideInfo;
                // With a change reason, the view is told why the order went away; without one, the
                // screen closes directly.
                if (rideInfo != null) {
                    controller.emitEvent(OrderAction.NOTIFY_ORDER_DISPOSED, rideInfo);
                } else {
                    controller.close();
                }
                return;
            }
            case 4: {
                UpdateOrderStatusResponse it3 = (UpdateOrderStatusResponse) obj;
                BaseController baseController = presenter;
                // A successful response emits nothing here; clearing the working state is left to
                // PresenterTask kind 1.
                if (!it3.success) {
                    baseController.emitSignal(OrderAction.NOTIFY_STATUS_UPDATE_FAILED);
                    return;
                }
                return;
            }
            // Kind 5 and every unlisted kind land here and expect an OfferStatusValue, whose
            // locations are drawn on the order route.
            default: {
                OfferStatusValue route = (OfferStatusValue) obj;
                ArriveOrderRouteController travelViewModel = presenter.viewModel;
                travelViewModel.showRoute(travelViewModel.orderRoute, route.getLocations());
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        // Compares by reference, so a different instance describing the same order does not match.
        return ((OrderBooking) obj) == presenter.order;
    }
}
