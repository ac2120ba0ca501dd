package app.version;

/**
 * Severity of a log line, lowest first, so a sink's minimum level is compared by ordinal.
 */
public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
