// Stands in for an analytics SDK's configuration under a machine name (d9), built with one int option (MultiRoleHelper builds it with 0).
package d9;

public class AnalyticsConfig {
    public final int flags;

    public AnalyticsConfig(int flags) {
        this.flags = flags;
    }
}
