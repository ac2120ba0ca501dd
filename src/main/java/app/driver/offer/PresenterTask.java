/*
 * Actions for OrderPresenter chosen by kind. Kind 0 closes the screen after the confirmation flow
 * if the order has ride info or has reached an ended stage. Any other kind ends a status update by
 * restoring ready, clearing the working indicator and forgetting pendingLoad.
 */
package app.driver.offer;

import app.booking3.OrderBooking;

import app.pricing.StageGroups;

import io.reactivex.rxjava3.functions.Action;

import app.ui.events.OrderAction;

public final class PresenterTask implements Action {
    public final int kind;
    public final OrderPresenter presenter;

    public PresenterTask(OrderPresenter orderPresenter, int kind) {
        this.kind = kind;
        this.presenter = orderPresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                OrderPresenter target = this.presenter;
                OrderBooking state = (OrderBooking) target.order;
                if (state.rideInfo != null || StageGroups.ENDED.contains(state.getStatus())) {
                    target.close();
                }
                break;
            }
            default: {
                OrderPresenter target = this.presenter;
                target.ready = true;
                target.emitEvent(OrderAction.SET_WORKING, Boolean.FALSE);
                // Setting pendingLoad to null lets OrderPresenter start another status update,
                // because it only starts one when pendingLoad is null or disposed.
                target.pendingLoad = null;
                break;
            }
        }
    }
}
