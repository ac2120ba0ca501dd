package app.logging;

import app.log.FormattedMessage;
import app.log.MessageSupplier;
import app.text.TextPayload;
import app.version.LogLevel;
import logging.LogSink;
import logging.Logging;
import text.TextBuilder;

/**
 * A class's logger: writes lines tagged with the class's simple name to the process-wide
 * {@link Logging} sinks. Messages use "{}" placeholders filled from the arguments in order.
 */
public class Logger2 {

    public final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    public static Logger2 forClass(Class<?> owner) {
        return new Logger2(owner.getSimpleName());
    }

    public static Logger2 create(Class<?> owner) {
        return forClass(owner);
    }

    public static Logger2 getLogger(Class<?> owner) {
        return forClass(owner);
    }

    public static Logger2 of(Class<?> owner) {
        return forClass(owner);
    }

    public static Logger2 get(Class<?> owner) {
        return forClass(owner);
    }

    /**
     * Fills the "{}" placeholders of pattern from args; a pattern without them but with args is
     * taken as a printf pattern ("%s(%d)").
     */
    public static String format(String pattern, Object... args) {
        if (pattern == null) {
            return "null";
        }
        if (args != null && args.length > 0 && !pattern.contains("{}") && pattern.contains("%")) {
            return String.format(java.util.Locale.ROOT, pattern, args);
        }
        return new FormattedMessage(pattern, args).toString();
    }

    /** The text that payload writes of itself. */
    public static String format(TextPayload payload) {
        TextBuilder builder = new TextBuilder();
        payload.appendTo(builder);
        return builder.toString();
    }

    /** Whether any sink takes lines of this level. */
    public boolean isEnabled(LogLevel level) {
        for (LogSink sink : Logging.getLogger().getSinks()) {
            if (level.compareTo(sink.minLevel) >= 0) {
                return true;
            }
        }
        return false;
    }

    private void emit(LogLevel level, String message, Object[] args, Throwable throwable) {
        Logging.getLogger().log(level, tag, message, args, throwable);
    }

    // ---- error

    public void error(Throwable throwable) {
        emit(LogLevel.ERROR, null, null, throwable);
    }

    public void error(String message) {
        emit(LogLevel.ERROR, message, null, null);
    }

    public void error(String message, Throwable throwable) {
        emit(LogLevel.ERROR, message, null, throwable);
    }

    public void error(String message, Object... args) {
        emit(LogLevel.ERROR, message, args, null);
    }

    public void error(Throwable throwable, String message, Object... args) {
        emit(LogLevel.ERROR, message, args, throwable);
    }

    /** A problem that is reported but not fatal (app.core3.TaggedDelegate's RxJava error handler): a warning with its trace. */
    public void log(String message, Throwable throwable) {
        emit(LogLevel.WARNING, message, null, throwable);
    }

    public void logError(String message, Throwable throwable) {
        error(message, throwable);
    }

    /** An error with its trace and no message (ServiceLifecycleTask's failed save of the app properties). */
    public void logError(Throwable throwable) {
        error(throwable);
    }

    public void exception(String message, Throwable throwable) {
        error(message, throwable);
    }

    /** Records a problem that needs no crash but should be seen: an error line with its trace. */
    public void report(Throwable throwable) {
        emit(LogLevel.ERROR, null, null, throwable);
    }

    /** As {@link #report(Throwable)} (the name socket callers use). */
    public void reportError(Throwable throwable) {
        report(throwable);
    }

    public void report(String message, Throwable throwable) {
        emit(LogLevel.ERROR, message, null, throwable);
    }

    /** As {@link #error(String, Object...)}; a last Throwable argument is logged as the problem. */
    public void report(String message, Object... args) {
        if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            Object[] rest = java.util.Arrays.copyOf(args, args.length - 1);
            emit(LogLevel.ERROR, message, rest, (Throwable) args[args.length - 1]);
        } else {
            emit(LogLevel.ERROR, message, args, null);
        }
    }

    // ---- warn

    public void warn(Throwable throwable) {
        emit(LogLevel.WARNING, null, null, throwable);
    }

    public void warn(String message) {
        emit(LogLevel.WARNING, message, null, null);
    }

    public void warn(String message, Throwable throwable) {
        emit(LogLevel.WARNING, message, null, throwable);
    }

    public void warn(String message, Object... args) {
        emit(LogLevel.WARNING, message, args, null);
    }

    public void warn(Throwable throwable, String message, Object... args) {
        emit(LogLevel.WARNING, message, args, throwable);
    }

    // ---- info

    public void info(String message) {
        emit(LogLevel.INFO, message, null, null);
    }

    public void info(String message, Object... args) {
        emit(LogLevel.INFO, message, args, null);
    }

    public void info(String message, Throwable throwable) {
        emit(LogLevel.INFO, message, null, throwable);
    }

    /** A notable line (RideProcessor's "notice"): info level, there being no notice level. */
    public void notice(String message, Object... args) {
        emit(LogLevel.INFO, message, args, null);
    }

    public void infoFormat(String message, Object... args) {
        emit(LogLevel.INFO, message, args, null);
    }

    // ---- debug

    public void debug(String message) {
        emit(LogLevel.DEBUG, message, null, null);
    }

    public void debug(String message, Object... args) {
        emit(LogLevel.DEBUG, message, args, null);
    }

    public void debug(String message, Throwable throwable) {
        emit(LogLevel.DEBUG, message, null, throwable);
    }

    /** A debug line showing value. */
    public void d(Object value) {
        emit(LogLevel.DEBUG, String.valueOf(value), null, null);
    }

    // ---- any level

    /** A plain message at info level. */
    public void log(String message) {
        emit(LogLevel.INFO, message, null, null);
    }

    /** A thrown problem at error level. */
    public void log(Throwable throwable) {
        emit(LogLevel.ERROR, null, null, throwable);
    }

    /** message is a String or a {@link MessageSupplier} (built only when the level is enabled). */
    public void log(LogLevel level, Throwable throwable, Object message) {
        if (message instanceof MessageSupplier) {
            logLazily(level, throwable, (MessageSupplier) message);
        } else {
            emit(level, message == null ? null : String.valueOf(message), null, throwable);
        }
    }

    /** The same as {@link #log(String)}, under the name some callers use. */
    public void write(String message) {
        log(message);
    }

    public void write(LogLevel level, Throwable throwable, String message) {
        emit(level, message, null, throwable);
    }

    /** The same as {@link #logFormat}, under the name some callers use. */
    public void log(LogLevel level, Throwable throwable, String message, Object[] args) {
        emit(level, message, args, throwable);
    }

    public void logFormat(LogLevel level, Throwable throwable, String message, Object[] args) {
        emit(level, message, args, throwable);
    }

    public void logLazily(LogLevel level, Throwable throwable, MessageSupplier supplier) {
        if (!isEnabled(level)) {
            return;
        }
        FormattedMessage built = supplier.createMessage();
        emit(level, built == null ? null : built.pattern, built == null ? null : built.args, throwable);
    }

    /** A lazily built debug line. */
    public void logLazy(MessageSupplier supplier) {
        logLazily(LogLevel.DEBUG, null, supplier);
    }
}
