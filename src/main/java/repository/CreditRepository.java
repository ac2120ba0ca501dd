package repository;

/**
 * The side menu's credits flag (SideMenuPresenter reads `credits` after a FALSE start and combines
 * it into the menu state; app.di3.AppComponent.creditRepositoryProvider hands out one per
 * component): whether the driver's credits apply, kept as a BehaviorSubject seeded FALSE;
 * setAvailable publishes a new value to every follower (assumed: no writer is shown).
 */
public final class CreditRepository {
    public final d60.b_2 credits = d60.b_2.E(Boolean.FALSE);

    public void setAvailable(boolean available) {
        credits.onNext(available);
    }
}
