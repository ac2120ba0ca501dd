package interactor;

/**
 * TopUpPresenter's top-up interactor (app.di3.AppComponent.createStateHolder()): {@code source} is
 * the cached wallet balances the screen shows (balances.BalanceRepository).
 */
public final class ValueHolder {
    public final Object source;

    public ValueHolder(Object source) {
        this.source = source;
    }
}
