/*
 * Lists request error reasons with explicit codes 0 to 3; GENERAL is 0.
 */
package app.api;

public enum RequestErrorCode
{
    GENERAL (0x0), HOME_ADDRESS_MISSING (0x1), LIMIT_EXCEEDED (0x2), FEATURE_DISABLED (0x3);
    public final int code;

    private RequestErrorCode(int code)
    {
        this.code = code;
    }
}
