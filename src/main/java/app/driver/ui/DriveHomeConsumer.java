/*
 * Consumer on a RatingPresenter chosen by kind: kind 0 shows progress when handed a subscription,
 * kind 1 shows the drive-me-home error when given false, and any other kind opens the
 * drive-me-home dialog.
 */
package app.driver.ui;

import app.api.DrivingHomeEvent;
import app.ui.events.IntPair;
import contact.PaymentStatusEvent;

public final class DriveHomeConsumer implements g50.f_2 {
    public final int kind;
    public final RatingPresenter owner;

    public DriveHomeConsumer(RatingPresenter ratingPresenter, int i) {
        this.kind = i;
        this.owner = ratingPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                e50.c_2 subscription = (e50.c_2) obj;
                this.owner.emit(PaymentStatusEvent.SHOW_PROGRESS, Boolean.TRUE);
                return;
            case 1:
                // A true result emits nothing.
                if (!((Boolean) obj).booleanValue()) {
                    this.owner.emitSignal(PaymentStatusEvent.SHOW_DRIVE_ME_HOME_ERROR);
                    return;
                }
                return;
            default:
                DrivingHomeEvent driveToHomeEvent = (DrivingHomeEvent) obj;
                // The dialog receives the ride limit and usage as an IntPair; with the mode off
                // nothing is shown.
                if (driveToHomeEvent.modeEnabled) {
                    this.owner.emit(PaymentStatusEvent.SHOW_DRIVE_ME_HOME_DIALOG, new IntPair(driveToHomeEvent.ridesLimit, driveToHomeEvent.usage));
                    return;
                }
                return;
        }
    }
}
