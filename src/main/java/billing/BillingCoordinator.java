package billing;

/**
 * The side menu's billing handle (app.inject.AppComponent.billing()): it holds the billing state
 * it coordinates as {@code target} (a driver.BillingState, as SideMenuPresenter casts it);
 * load() follows that state (MenuStateHandler 4 switches to it while the ladder is enabled).
 */
public final class BillingCoordinator {
    public final Object target;

    public BillingCoordinator(Object target) {
        this.target = target;
    }

    /** The billing state's stream: its latest value, then each update. */
    public d50.m_2 load() {
        return ((driver.BillingState) target).state;
    }
}
