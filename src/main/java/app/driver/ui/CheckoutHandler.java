package app.driver.ui;

import app.ui.events.OnboardingEvent;

/**
 * The Stripe connect step's actions on CheckoutScreen kind 1 (the license screen): kind 0 runs when
 * the link request ends, however it ends (o50.k kind 2, doFinally), and hides the progress the
 * step showed before the request; kind 1 runs once the connect page the link opened has closed
 * (the step's completion) and leaves the license screen, as its back action does (assumed: the
 * screen's purpose, connecting the account, is served then).
 */
public final class CheckoutHandler implements g50.a_2 {
    public final int kind;
    public final CheckoutScreen owner;

    public CheckoutHandler(CheckoutScreen owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.showStatus(OnboardingEvent.SHOW_PROGRESS, Boolean.FALSE);
                return;
            default:
                owner.onRelease();
                return;
        }
    }
}
