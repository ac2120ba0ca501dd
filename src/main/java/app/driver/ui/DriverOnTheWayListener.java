package app.driver.ui;

import app.map3.ActionScheduler;

/**
 * The on-the-way route layer's scheduler (PassengerRouteController's last argument): a location
 * permission request the layer defers runs once the controller's screen is attached, the screen
 * that can ask.
 */
public final class DriverOnTheWayListener implements ActionScheduler {
    public final DriverOnTheWayController presenter;

    public DriverOnTheWayListener(DriverOnTheWayController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void schedule(Runnable task) {
        presenter.whenViewReady(view -> task.run());
    }
}
