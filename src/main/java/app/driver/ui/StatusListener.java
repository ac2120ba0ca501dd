/*
 * Reacts to changes for a TaximeterControl: view visibility starts or stops it, and values
 * accepted by kind refresh the timer or schedule a delayed view task.
 */
package app.driver.ui;

import app.binding4.Callback;
import app.binding4.ControlBinder;
import functions.ResultListener;
import app.model3.Location;
import rx.Preloader;
import app.task.ViewAction;

public final class StatusListener implements ResultListener, Callback {
    public final int kind;
    public final TaximeterControl owner;

    public StatusListener(TaximeterControl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // app.binding4.Callback
    public void changed() {
        TaximeterControl taximeterController = this.owner;
        // Visible starts the control; hidden stops it only if it was started, so repeated hidden
        // changes do nothing.
        if ((Boolean) ((ControlBinder) taximeterController.view.target).visibleValue.value) {
            taximeterController.start();
        } else if (taximeterController.started) {
            taximeterController.disposables.clear();
            taximeterController.timerController.stop();
            taximeterController.started = false;
        }
    }

    @Override // functions.ResultListener
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                boolean z = ((Boolean) obj).booleanValue();
                TaximeterControl uiController = this.owner;
                ViewAction uiTask = uiController.viewAction;
                // False schedules viewAction after 10000 ms; a later true removes it, marks the
                // order loaded and refreshes the timer.
                if (!z) {
                    uiController.router.postDelayed(uiTask, 10000L);
                } else {
                    uiController.router.removeCallbacks(uiTask);
                    uiController.hasOrderLoaded = true;
                    uiController.updateTimer();
                }
                return;
            case 1:
                Preloader preloader = (Preloader) obj;
                this.owner.updateTimer();
                return;
            case 2:
                // The location is stored as distance before the refresh, so updateTimer sees the
                // new value.
                Location location = (Location) obj;
                TaximeterControl taximeterController = this.owner;
                taximeterController.distance = location;
                taximeterController.updateTimer();
                return;
            default:
                // Kind 3 and above ignore the preloader value and, like kind 1, only refresh the
                // timer.
                Preloader historypreloader = (Preloader) obj;
                this.owner.updateTimer();
                return;
        }
    }
}
