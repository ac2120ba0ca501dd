package app.api;

/**
 * A driver's (or dispatcher's) online status. Codes assumed (no caller shows them),
 * in the order the callers compare them: OFFLINE, ONLINE, BUSY, BUSY_AVAILABLE_FOR_JOB.
 */
public enum DriverStatus {

    OFFLINE(1),
    ONLINE(2),
    BUSY(3),
    BUSY_AVAILABLE_FOR_JOB(4),
    ;

    /** The wire code. */
    public final int code;
    /** The same wire code, under the name some callers read it by. */
    public final int value;

    DriverStatus(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant with this wire code; null for a code this app does not know. */
    public static DriverStatus fromCode(int code) {
        for (DriverStatus item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return null;
    }

    /** fromCode under the name some callers use. */
    public static DriverStatus fromValue(int code) {
        return fromCode(code);
    }

    /** fromCode under the name some callers use. */
    public static DriverStatus fromNumber(int code) {
        return fromCode(code);
    }
}
