package l7;

import app.driver.documents.WaitLocationForSignUpStep;
import app.driver.ui.LocationPermissionFragment;

/**
 * The Runnable WaitLocationForSignUpStep keeps as {@code toSignUp} (kind 25,
 * l7.IdleScrollRunnable there; a class apart from app.workmanager.IdleScrollRunnable, whose kind 25 is
 * the reader's page layout). The step hands it to its location permission page
 * (LocationPermissionFragment), whose location-features dialog runs it once it is finished: the step
 * goes on to sign-up as it does when the session's location is ready (app.account.ActionRunnable
 * kind 22): the permission page is finished, the step drops its location subscription and
 * completes.
 */
public final class IdleScrollRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IdleScrollRunnable(Object target, int kind) {
        if (kind != 25) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        WaitLocationForSignUpStep step = (WaitLocationForSignUpStep) this.target;
        LocationPermissionFragment page = step.locationPermissionFragment;
        if (page != null) {
            page.finish();
        }
        step.refresh();
        step.complete();
    }
}
