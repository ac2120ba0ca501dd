/*
 * Holds the sign-up flow until location is available. attempt() starts a location permission
 * request and subscribes to the session's location stream. The subscription is kept in
 * subscriptionView so that refresh() or a later attempt() can dispose it first.
 */
package app.driver.documents;

import app.logging.ServiceSupplier;

import app.driver.ui.LocationPermissionFragment;

import app.account.ActionRunnable;

import l7.IdleScrollRunnable;

import disposal.Disposables;

import app.driver.orders.ActionConsumer;

import app.startup.FlowStep;

public final class WaitLocationForSignUpStep extends FlowStep {
    public final IdleScrollRunnable toSignUp = new IdleScrollRunnable(this, 25);
    public LocationPermissionFragment locationPermissionFragment;
    public boolean started;
    /**
     * Holds the current location subscription; it is null until the first attempt().
     */
    public l50.f_2 subscriptionView;

    @Override
    public final String describe() {
        return "WaitLocationForSignUpStep";
    }

    public WaitLocationForSignUpStep(DriverHomeController controller) {
        super(controller);
    }

    @Override
    public final void refresh() {
        super.refresh();
        // The location subscription is dropped on refresh; attempt() creates a new one.
        Disposables.dispose(subscriptionView);
        started = false;
    }

    @Override
    public final boolean canSkip() {
        return getSession().signingInToken != null || controller.registrationState.active;
    }

    @Override
    public final void attempt() {
        // The permission request is started on every attempt, before the subscription is replaced.
        requestLocationPermission(
                new ServiceSupplier(this, 20),
                new ActionConsumer(this, 12)
        ).start();

        // Replace any previous location subscription with a new one.
        Disposables.dispose(subscriptionView);
        d50.a_2 locationUpdates = getSession().locationReady;
        ActionRunnable onLocation = new ActionRunnable(this, 22);
        l50.f_2 observer = new l50.f_2(0, i50.f_2.f, onLocation);
        locationUpdates.k(observer);
        // Stored so that the next refresh() or attempt() disposes this observer instead of leaving
        // it subscribed.
        subscriptionView = observer;
    }
}
