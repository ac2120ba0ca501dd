package app.actions;

/**
 * A screen's handler told apart by kind. Its one caller is TransactionPresenter's refresh handler
 * (kind 11), whose body is not written: kind 11 is app.platform.CallbackAdapter's transaction row
 * binder (the address picker's ClickAction 27 is CallbackAdapter 27, its hint row binder: joined),
 * not a Runnable, so that caller is not joined.
 */
public final class ClickAction implements Runnable {
    public final Object target;
    public final int kind;

    public ClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        throw new IllegalStateException("kind " + kind);
    }
}
