package app.model;

import app.connectivity.ScreenController;
import app.topup.TopUpMethodsBinding;

/**
 * A screen host's click action by kind. Kind 15: the top-up method sheet's cancel button
 * (TopUpMethodsPresenter sets it on its binding's closeButton): a close request sent on the
 * binding's exits relay, which ScreenController kind 14 hands to the presenter as
 * TopUpMethodEvent.EXIT.
 */
public final class SafeConnectionManager implements Runnable {
    public final Object target;
    public final int kind;

    public SafeConnectionManager(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15:
                ((TopUpMethodsBinding) ((ScreenController) target).handler).exits.onNext(Boolean.TRUE);
                return;
            default:
                throw new IllegalArgumentException("SafeConnectionManager kind " + kind);
        }
    }
}
