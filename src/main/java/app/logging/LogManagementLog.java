package app.logging;

/**
 * The logger of the log-management helpers ("LogManagementUtils ..." messages).
 */
public final class LogManagementLog {
    public static final Logger2 logger = Logger2.forClass(LogManagementUtils.class);

    private LogManagementLog() {
    }
}
