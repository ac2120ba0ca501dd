package app.feedback;

import app.driver.offer.BasePresenter;
import app.map3.ActionScheduler;

/**
 * A presenter's map-layer scheduler, by kind. Kind 21 (BasePresenter hands it to its
 * ArriveOrderRouteController): work the route layer defers (a location permission request while
 * offline) runs once the offer screen's view is attached, the screen that can ask, as
 * DriverOnTheWayListener does for the on-the-way screen.
 */
public final class PresenterListener implements ActionScheduler {
    public final BasePresenter presenter;
    public final int kind;

    public PresenterListener(BasePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void schedule(Runnable task) {
        switch (kind) {
            case 21:
                presenter.whenViewReady(view -> task.run());
                return;
            default:
                throw new IllegalStateException("PresenterListener kind " + kind);
        }
    }
}
