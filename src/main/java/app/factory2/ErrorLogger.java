/*
 * Logs a received Throwable through one Logger2, and the integer kind chooses only the severity.
 * Kinds 2 and 14 log at DEBUG, kind 15 at INFO, and kinds 5, 10, 11, 12 and 21 as warnings. Every
 * other value, including kinds outside 0 to 28, logs as an error. SessionLoader uses kind 0 to
 * record search failures.
 */
package app.factory2;

import app.logging.Logger2;
import app.version.LogLevel;

public final class ErrorLogger implements g50.f_2 {
    public final int kind;
    public final Logger2 logger;

    public ErrorLogger(Logger2 logger, int kind) {
        this.kind = kind;
        this.logger = logger;
    }

    @Override
    public final void accept(Object o) {
        // The cast expects a Throwable, so any other value throws ClassCastException before
        // anything is logged. Example: kind 12 goes to warn, while kind 40 falls to default and
        // goes to error.
        switch (kind) {
            case 0:
                logger.error((Throwable) o);
                return;
            case 1:
                logger.error((Throwable) o);
                return;
            case 2:
                {
                    Throwable e = (Throwable) o;
                    LogLevel level = LogLevel.DEBUG;
                    // This branch, like kinds 14 and 15, uses the level-taking log call with null
                    // as its third argument instead of error or warn.
                    logger.log(level, e, null);
                    return;
                }
            case 3:
                logger.error((Throwable) o);
                return;
            case 4:
                logger.error((Throwable) o);
                return;
            case 5:
                logger.warn((Throwable) o);
                return;
            case 6:
                logger.error((Throwable) o);
                return;
            case 7:
                logger.error((Throwable) o);
                return;
            case 8:
                logger.error((Throwable) o);
                return;
            case 9:
                logger.error((Throwable) o);
                return;
            case 10:
                logger.warn((Throwable) o);
                return;
            case 11:
                logger.warn((Throwable) o);
                return;
            case 12:
                logger.warn((Throwable) o);
                return;
            case 13:
                logger.error((Throwable) o);
                return;
            case 14:
                {
                    Throwable e = (Throwable) o;
                    LogLevel level = LogLevel.DEBUG;
                    logger.log(level, e, null);
                    return;
                }
            case 15:
                {
                    Throwable e = (Throwable) o;
                    LogLevel level = LogLevel.INFO;
                    logger.log(level, e, null);
                    return;
                }
            case 16:
                logger.error((Throwable) o);
                return;
            case 17:
                logger.error((Throwable) o);
                return;
            case 18:
                logger.error((Throwable) o);
                return;
            case 19:
                logger.error((Throwable) o);
                return;
            case 20:
                logger.error((Throwable) o);
                return;
            case 21:
                logger.warn((Throwable) o);
                return;
            case 22:
                logger.error((Throwable) o);
                return;
            case 23:
                logger.error((Throwable) o);
                return;
            case 24:
                logger.error((Throwable) o);
                return;
            case 25:
                logger.error((Throwable) o);
                return;
            case 26:
                logger.error((Throwable) o);
                return;
            case 27:
                logger.error((Throwable) o);
                return;
            case 28:
                logger.error((Throwable) o);
                return;
            default:
                // The default also covers kind 0 and every unlisted value, so a new kind logs as
                // an error unless it gets its own case.
                logger.error((Throwable) o);
                return;
        }
    }
}
