/*
 * Handles results for a cancellation presenter, and its kind decides what the input is. Kinds 0
 * and 3 treat the input as an error and show an error. Kinds 1 and 4 treat it as a subscription
 * and show progress. Kind 2 handles the cancellation info response. Any other kind handles a fee
 * result. Kind 2 stores the response on the presenter before updating the view, and DelayedAction
 * kind 1 reads that stored value later.
 */
package app.payment2;

import app.api.CancellationInfoResponse;
import app.core4.ListMerger;
import app.fee.FeeRequest;
import app.fee.FeeResult;
import app.logging.Logger2;
import app.model3.Money;
import io.reactivex.rxjava3.disposables.Disposable;
import functions.ResultListener;
import java.util.ArrayList;

public final class TaskConsumer implements ResultListener {
    public final int kind;
    public final CancellationPresenter owner;

    public TaskConsumer(CancellationPresenter owner0, int kind) {
        this.kind = kind;
        this.owner = owner0;
    }

    @Override
    public final void accept(Object input) {
        switch(this.kind) {
            case 0:
                Throwable ex6 = (Throwable)input;
                ((PaymentView)this.owner.view).showError();
                break;
            case 1:
                Disposable cancellationDisposable = (Disposable)input;
                ((PaymentView)this.owner.view).setProgressVisible(true);
                break;
            case 2:
                CancellationInfoResponse response2 = (CancellationInfoResponse)input;
                CancellationPresenter owner3 = this.owner;
                PaymentView view = (PaymentView)owner3.view;
                // When a warning is present, the response is stored and confirmation is shown
                // without checking the reasons.
                if(response2.cancellationWarningHappened) {
                    owner3.cancellationInfo = response2;
                    view.showConfirmation();
                }
                else {
                    ArrayList allowedReasons = response2.allowedReasons;
                    // An empty reasons list is logged and shown as an error, and the response is
                    // not stored, so the presenter keeps whatever info it held before.
                    if(ListMerger.isEmptyList(allowedReasons)) {
                        ((Logger2)owner3.log).error(new IllegalStateException("Empty allowed reasons for cancellation."));
                        view.showError();
                    }
                    else {
                        owner3.cancellationInfo = response2;
                        view.showReasons(allowedReasons);
                    }
                }
                break;
            case 3:
                Throwable ex2 = (Throwable)input;
                ((PaymentView)this.owner.view).showError();
                break;
            case 4:
                Disposable cancellationDisposable0 = (Disposable)input;
                ((PaymentView)this.owner.view).setProgressVisible(true);
                break;
            default:
                FeeResult result = (FeeResult)input;
                CancellationPresenter payment = this.owner;
                PaymentView view0 = (PaymentView)payment.view;
                // Only FAILED and CONFIRM_FEE_REQUIRED change the view; any other fee result
                // leaves the view as it is.
                if(result == FeeResult.FAILED) {
                    view0.showError();
                }
                else if(result == FeeResult.CONFIRM_FEE_REQUIRED) {
                    // The fee comes from the presenter's stored cancellation result, which must
                    // already be a FeeRequest at this point.
                    Money cancellationFee = ((FeeRequest)payment.cancellationResult).fee;
                    view0.showFee(cancellationFee);
                }
        }

    }
}
