package app.api;

/** How a logout ends the session (LogoutInvocation field 2). Each constant carries its wire code. */
public enum LogoutType {
    EXIT(1),
    CLOSE_SESSION(2),
    CLOSE_AUTH(3);

    public final int code;

    LogoutType(int code) {
        this.code = code;
    }
}
