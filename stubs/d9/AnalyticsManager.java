// Stands in for an analytics SDK's manager under a machine name (d9): the process-wide instance (created once by MultiRoleHelper.instance2) over its context manager and configuration.
package d9;

import i6.ContextManager;

public class AnalyticsManager {
    public static AnalyticsManager instance;

    public final ContextManager contextManager;
    public final AnalyticsConfig config;

    public AnalyticsManager(ContextManager contextManager, AnalyticsConfig config) {
        this.contextManager = contextManager;
        this.config = config;
    }
}
