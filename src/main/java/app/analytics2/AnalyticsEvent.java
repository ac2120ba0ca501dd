package app.analytics2;

/**
 * A merged class picked by kind; app.provider.ProviderFactory's default (kind 28,
 * app.driver.tasks.Constants.SHARED_INSTANCE) provides a new AnalyticsEvent(29). No caller reads
 * a member beyond its kind (assumed: a plain instance of that kind).
 */
public final class AnalyticsEvent {
    public final int kind;

    public AnalyticsEvent(int kind) {
        this.kind = kind;
    }
}
