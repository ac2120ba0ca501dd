package app.di;

/**
 * A kind class (value, kind), as its callers build it: AccountMergePresenter's holder of its profile
 * repository (kind 12), which the profile service (app.service.Service kind 4) is built over and
 * which its requests read back as {@code value}. No caller reads the kind.
 */
public final class Holder {
    public final Object value;
    public final int kind;

    public Holder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
