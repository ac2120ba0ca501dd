package driver;

/**
 * The driver's billing state the side menu follows (SideMenuPresenter maps `state` through
 * FlagMapper 10 and ValueMappers 26 into its ladder flag): the latest billing value as a
 * BehaviorSubject, empty until the first update (assumed: no writer is shown).
 */
public final class BillingState {
    public final d60.b_2 state = d60.b_2.D();

    public void update(Object value) {
        state.onNext(value);
    }
}
