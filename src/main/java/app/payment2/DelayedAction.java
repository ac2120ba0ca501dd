/*
 * Runs a deferred view update for a cancellation presenter, and its kind picks the update. Kinds 0
 * and 2 hide the progress indicator. Kind 1 shows the allowed reasons taken from the cancellation
 * info stored on the presenter. Any other kind shows the cancelled state, but only if the order's
 * current status is in the cancelled group.
 */
package app.payment2;

import app.api.CancellationInfoResponse;
import app.api.OrderStage;
import app.booking3.OrderBooking;
import app.pricing.StageGroups;
import functions.Action;

public final class DelayedAction implements Action {
    public final CancellationPresenter owner;
    public final int kind;

    public DelayedAction(CancellationPresenter owner0, int kind) {
        this.kind = kind;
        this.owner = owner0;
    }

    @Override
    public final void run() {
        // Kind 1 casts the presenter's cancellation info to a response, so the info must already
        // have been stored, as TaskConsumer kind 2 does, before this action runs.
        switch(this.kind) {
            case 0:
                ((PaymentView)this.owner.view).setProgressVisible(false);
                break;
            case 1:
                ((PaymentView)this.owner.view).showReasons(((CancellationInfoResponse)this.owner.cancellationInfo).allowedReasons);
                break;
            case 2:
                ((PaymentView)this.owner.view).setProgressVisible(false);
                break;
            default:
                OrderStage orderStatus = ((OrderBooking)this.owner.order).getStatus();
                if(StageGroups.CANCELLED_STATUSES.contains(orderStatus)) {
                    ((PaymentView)this.owner.view).showCancelled();
                }

        }

    }
}
