/*
 * Runs one of two actions on a LocationScreen: kind 0 pushes false into confirmEnabled, and any
 * other kind calls showWaypoint with null.
 */
package app.driver.ui;

import functions.Action;

public final class StepRunnable implements Action {
    public final int kind;
    public final LocationScreen owner;

    public StepRunnable(LocationScreen owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // functions.Action
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.confirmEnabled.onNext(Boolean.FALSE);
                return;
            default:
                this.owner.showWaypoint(null);
                return;
        }
    }
}
