package app.service;

/**
 * A kind class (holder, kind), as its callers build it: AccountMergePresenter's profile service
 * (kind 4) over the holder of its profile repository (app.di.Holder kind 12); the presenter's
 * requests reach the repository through {@code holder}. No caller reads the kind.
 */
public final class Service {
    public final Object holder;
    public final int kind;

    public Service(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
