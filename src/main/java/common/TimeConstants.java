package common;

/**
 * Time constants that the day-header code reads. FLAG is read (and its value not used) before the
 * local-day arithmetic; its value is assumed.
 */
public final class TimeConstants {

    public static final int FLAG = 0;

    private TimeConstants() {
    }
}
