package analytics;

/**
 * What app.di.SingletonFactory kind 0 hands on from its module's provider, unchanged. No caller builds
 * that kind and no reader uses a member, so the type has none.
 */
public interface Executor {
}
