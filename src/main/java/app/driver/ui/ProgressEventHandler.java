/*
 * Handles time-check results for TimeCheckPresenter, with kind choosing the branch: kind 0 always
 * rechecks time accuracy, kind 1 rechecks only when the flag is true and then hides the progress
 * indicator, and any other kind posts the server's timezone offset as formatted text.
 */
package app.driver.ui;

import app.api.DriverProfileExtra;
import app.functions.ResultListener;
import app.time.TimeFormats;
import app.ui.events.TimeSettingsAction;
import rx.Preloader;

public final class ProgressEventHandler implements ResultListener {
    public final int kind;

    public final TimeCheckPresenter owner;

    public ProgressEventHandler(TimeCheckPresenter __owner,int kind) { this.kind = kind; this.owner = __owner; }

    @Override
    public final void accept(Object o) {
        switch(this.kind) {
            case 0:
                Boolean needUpdateTime = (Boolean) o;
                this.owner.checkTimeAccuracy();
            break;
            case 1:
                Boolean inProgress = (Boolean) o;
                if (inProgress) {
                    owner.checkTimeAccuracy();
                }
                // Progress is hidden whether or not a check was started.
                owner.postEventWith(TimeSettingsAction.SHOW_PROGRESS, false);
            break;
            default:
                Preloader start = (Preloader) o;
                DriverProfileExtra response = owner.serverTime;

                // Without a server response or a timezone offset the branch ends without posting
                // anything.
                if (response == null) {
                    return;
                }
                Long timezoneOffset = response.timeZoneOffset;
                if (timezoneOffset == null) {
                    return;
                }
                final String timeZoneName = TimeFormats.formatOffset(timezoneOffset);
                owner.postEventWith(TimeSettingsAction.SHOW_CORRECT_TIMEZONE, timeZoneName);
            break;
        }
    }
}
