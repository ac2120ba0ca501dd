package jobs;

/**
 * A (target, kind) task as app.di.SingletonFactory kind 5 builds it: IndexedTask(ComponentAccessor, 18)
 * (app.inject.AppComponent's scopeProvider, read by nothing). No caller runs or reads one, so it holds
 * its target and kind only.
 */
public final class IndexedTask {
    public final Object target;
    public final int kind;

    public IndexedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
