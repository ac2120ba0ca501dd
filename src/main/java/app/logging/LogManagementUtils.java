package app.logging;

/**
 * The log-management helpers' tag: the uploaded error logs' key parsing (KeyIndex, ErrorLogManager,
 * ErrorLogStep) logs under this class's name through {@link LogManagementLog#logger}.
 */
public final class LogManagementUtils {
    private LogManagementUtils() {
    }
}
