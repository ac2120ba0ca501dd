package app.api;

/**
 * The values run from 1; no constant has code 0.
 */
public enum StatsPeriod {
    DAY(1),
    WEEK(2),
    MONTH(3),
    LAST_30_DAYS(4);

    public final int value;
    /** The name some callers read the value by. */
    public final int code;

    private StatsPeriod(int value) {
        this.value = value;
        this.code = value;
    }
}
