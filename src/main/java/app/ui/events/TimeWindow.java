/*
 * Immutable holder of boxed start, end and flag values; the constructor assigns flag first, which
 * has no effect on the result.
 */
package app.ui.events;

public final class TimeWindow {
    public final Integer start;
    public final Integer end;
    public final Boolean flag;

    public TimeWindow(Integer start, Integer end, Boolean flag) {
        this.flag = flag;
        this.start = start;
        this.end = end;
    }
}
