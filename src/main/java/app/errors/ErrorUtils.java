package app.errors;

import java.io.IOException;
import java.util.concurrent.CancellationException;

/** Error checks shared by the presenters' error handlers. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /**
     * True for the expected failures the handlers skip when reporting: network problems and
     * cancelled or interrupted work (looked at through one wrapping cause).
     */
    public static boolean isIgnorable(Throwable error) {
        if (error == null) {
            return false;
        }
        Throwable actual = error.getCause() != null ? error.getCause() : error;
        return isExpected(error) || isExpected(actual);
    }

    private static boolean isExpected(Throwable error) {
        return error instanceof IOException
                || error instanceof InterruptedException
                || error instanceof CancellationException;
    }
}
