/*
 * Runnable that calls back into a DriverMainPresenter by kind: kind 0 reloads the presenter, and
 * any other kind refreshes its notification badge.
 */
package app.driver.ui;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final DriverMainPresenter owner;

    public ActionRunnable(DriverMainPresenter DriverMainPresenter, int i) {
        this.kind = i;
        this.owner = DriverMainPresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.reload();
                return;
            default:
                this.owner.updateNotificationBadge();
                return;
        }
    }
}
