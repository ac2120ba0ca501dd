package billing;

/**
 * The side menu's billing handle (app.inject.AppComponent.billing()): it holds the billing state
 * it coordinates as {@code target} (a driver.BillingState, as SideMenuPresenter casts it).
 */
public final class BillingCoordinator {
    public final Object target;

    public BillingCoordinator(Object target) {
        this.target = target;
    }
}
