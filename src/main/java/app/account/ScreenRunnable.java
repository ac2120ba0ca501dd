/*
 * Runs one of three PhoneVerificationPresenter actions, picked by a kind fixed at construction.
 * Kind 0 pushes Preloader.INSTANCE into refreshSignals, kind 1 shows a verification error, and any
 * other kind ends a running progress state and continues the flow.
 */
package app.account;

import rx.Preloader;
import app.holder.IdHolder;
import contact.CallEvent;

public final class ScreenRunnable implements g50.a_2 {
    public final int kind;
    public final PhoneVerificationPresenter presenter;

    public ScreenRunnable(PhoneVerificationPresenter phoneVerificationPresenter, int i) {
        this.kind = i;
        this.presenter = phoneVerificationPresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Pushes a signal into the presenter's refresh stream, which leaves the reaction
                // to that stream's subscribers.
                this.presenter.refreshSignals.onNext(Preloader.INSTANCE);
                return;
            case 1:
                // The error event carries IdHolder(1) as its payload.
                this.presenter.emit(CallEvent.SHOW_VERIFICATION_ERROR, new IdHolder(1));
                return;
            default:
                PhoneVerificationPresenter phoneVerificationPresenter = this.presenter;
                // The inProgress guard makes repeat runs harmless. Only the first run after
                // inProgress was set hides the progress and calls continueFlow; later runs do
                // nothing.
                if (phoneVerificationPresenter.inProgress) {
                    phoneVerificationPresenter.inProgress = false;
                    phoneVerificationPresenter.emit(CallEvent.SHOW_PROGRESS, Boolean.FALSE);
                    phoneVerificationPresenter.continueFlow();
                    return;
                }
                return;
        }
    }
}
