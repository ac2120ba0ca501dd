package app.driver.ui;

import app.binding4.TitleBinder;
import app.core4.ServerClock;
import app.dispatch5.CountdownTimer;
import dranonor.DurationFormatter;
import routing.Router;

/**
 * The taximeter's trip time (TaximeterControl.timerController): the time to the estimated arrival,
 * or since the driver arrived / the trip started, formatted as a signed duration on the timer's
 * label; hidden when there is none.
 */
public final class TripTimer extends CountdownTimer {
    public final DurationFormatter durationFormatter;
    public final TitleBinder timeLabel;

    public TripTimer(Router handler, ServerClock clock, DurationFormatter durationFormatter, TitleBinder timeLabel) {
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
