/*
 * Finishes the work tracked by a PaymentHolder. Mode 0 turns off progress on the owning
 * FleetListPresenter and disposes any current subscription, clearing the task and current fields.
 * It then hands the holder's results list to the presenter. Any other mode only clears
 * currentTask.
 */
package app.checkout;

import disposal.Disposables;

import app.driver.ui.FleetListPresenter;

import app.payment2.PaymentHolder;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.LinkedList;

public final class ReleaseRunnable implements g50.a_2 {

    public final int mode;

    public final PaymentHolder holder;

    public ReleaseRunnable(PaymentHolder paymentHolder, int mode) {
        this.mode = mode;
        this.holder = paymentHolder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                PaymentHolder paymentHolder = holder;
                FleetListPresenter fleetListPresenter = (FleetListPresenter) paymentHolder.owner;
                fleetListPresenter.setProgress(false);
                Disposable subscription = (Disposable) paymentHolder.currentTask;
                // With no current task, disposal is skipped, but the results are still handed over
                // on every run.
                if (subscription != null) {
                    Disposables.dispose(subscription);
                    paymentHolder.currentTask = null;
                    paymentHolder.current = null;
                }
                fleetListPresenter.handleResults((LinkedList) paymentHolder.results);
                return;
            default:

                holder.currentTask = null;
                return;
        }
    }
}
