package app.handlers;

import java.io.IOException;
import java.util.concurrent.CancellationException;

/**
 * Maps a failure to a small error code, read by the logout's error filter (TaggedHandler kind 8):
 * codes 3 and 4 are the failures the logout completes through.
 */
public final class ErrorCodes {
    /** Any other failure (codeOf's default). */
    public static final int UNKNOWN = 0;
    /** A network failure: the request never reached the server or its answer was lost. */
    public static final int NETWORK = 3;
    /** The request was cancelled or its thread interrupted. */
    public static final int CANCELLED = 4;

    private ErrorCodes() {
    }

    /**
     * The code of the failure, looked at itself and through one wrapping cause (as
     * app.errors.ErrorUtils looks at expected failures).
     */
    public static int codeOf(Throwable error) {
        int code = codeOfOne(error);
        if (code == UNKNOWN && error != null && error.getCause() != null) {
            code = codeOfOne(error.getCause());
        }
        return code;
    }

    private static int codeOfOne(Throwable error) {
        if (error instanceof IOException) {
            return NETWORK;
        }
        if (error instanceof CancellationException || error instanceof InterruptedException) {
            return CANCELLED;
        }
        return UNKNOWN;
    }
}
