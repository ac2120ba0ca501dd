package app.api;

/**
 * Fee kinds with wire codes 1 to 5.
 */
public enum FeeType {

    TRANSACTIONAL(1),
    BOOKING(2),
    CANCELLATION(3),
    ADDITIONAL_ON_TOP(4),
    ADDITIONAL_INCLUDING(5),
    ;

    public final int value;
    /** The name some callers read the value by. */
    public final int code;

    FeeType(int value) {
        this.value = value;
        this.code = value;
    }

    /** The constant with this wire code; null for a code this app does not know. */
    public static FeeType fromCode(int code) {
        for (FeeType type : values()) {
            if (type.value == code) {
                return type;
            }
        }
        return null;
    }

}
