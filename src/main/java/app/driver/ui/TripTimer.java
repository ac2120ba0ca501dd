package app.driver.ui;

import app.binding4.ControlBinder;
import app.core4.ServerClock;
import app.dispatch5.CountdownTimer;
import dranonor.DurationFormatter;
import routing.Router;

/**
 * The taximeter's trip time (TaximeterControl.timerController): the time to the estimated arrival,
 * or since the driver arrived / the trip started, formatted as a signed duration on the timer's
 * row (the taximeter holder's first slot, the on-the-way time row); hidden when there is none.
 */
public final class TripTimer extends CountdownTimer {
    public final DurationFormatter durationFormatter;
    public final ControlBinder timeLabel;

    public TripTimer(Router handler, ServerClock clock, DurationFormatter durationFormatter, ControlBinder timeLabel) {
        super(handler, clock);
        this.durationFormatter = durationFormatter;
        this.timeLabel = timeLabel;
    }

    @Override
    public void onRender(Long millis) {
        String text = millis == null ? null : durationFormatter.formatDuration(millis);
        timeLabel.setText(text);
        timeLabel.setVisible(text != null);
    }
}
