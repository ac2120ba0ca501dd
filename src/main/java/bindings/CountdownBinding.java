package bindings;

import labels.TimerLabel;

/**
 * The views of an order's countdown (OrderCountdownController): the label the time left is shown in.
 */
public final class CountdownBinding {
    public final TimerLabel timerLabel;

    public CountdownBinding(TimerLabel timerLabel) {
        this.timerLabel = timerLabel;
    }
}
