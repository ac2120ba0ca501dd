package app.model3;

/**
 * How a verification code is delivered. Codes assumed (no caller shows them): five
 * constants, as VerificationCodeController.channelTypeOf switches over ordinals 0 to 4 (0 and 4 share a
 * kind, 1 and 3 share another, 2 stands alone). Only EMAIL and FLASH_CALL are named by callers.
 */
public enum DeliveryChannel {

    /** Named by no caller. */
    CHANNEL_1(1),
    FLASH_CALL(2),
    EMAIL(3),
    /** Named by no caller; channelTypeOf gives it FLASH_CALL's kind. */
    CHANNEL_4(4),
    /** Named by no caller; channelTypeOf gives it CHANNEL_1's kind. */
    CHANNEL_5(5),
    ;

    /** The wire code. */
    public final int code;
    /** The same wire code, under the name some callers read it by. */
    public final int value;

    DeliveryChannel(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant with this wire code; null for a code this app does not know. */
    public static DeliveryChannel fromCode(int code) {
        for (DeliveryChannel item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return null;
    }

    /** fromCode under the name some callers use. */
    public static DeliveryChannel fromNumber(int code) {
        return fromCode(code);
    }
}
