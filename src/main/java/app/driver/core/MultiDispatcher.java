package app.driver.core;

/**
 * One callback object per reaction built around a captured value; kind picks the branch in accept
 * (consumer uses) or apply_2 (mapper uses), so the number used where the dispatcher is created must
 * match the case here. The three-value constructor is the Apple Pay gateway step of the checkout.
 *
 * Every kind's captured value is a class that is still left out of the build (or missing), so no
 * branch can be written yet; each one fails with its kind until its caller comes in:
 * 0 GeocodingService (maps the platform geocoder result), 1 DriverBubble (consumes the bubble flow),
 * 2 the DNS config entry (maps the A/AAAA answer to addresses), 4 TagStore (per-tag completable),
 * 5 v30.a_2 store provider (per queued item completable), 6 binding3.SubjectHolder (consumes bus
 * events), 7 NotificationRepository (loads from an offset), 9 ShellPresenter (drawer action),
 * 16 NotificationDispatcher (maps the update-driving-home reply), 17 LookupMode (maps a driver
 * lookup reply to contacts through ChatMapper kind 20), 22 app.store.Store (id lookup), 23
 * MenuPresenter (icon listener), 24 ScreenStateHolder (maps screen states), 28 ApiUpdateBrandMerchant
 * (builds the MerchantProfile), and the Apple Pay step (CheckoutContext).
 */
public final class MultiDispatcher implements g50.f_2<Object>, g50.h_2 {
    /** Kind of the three-value (owner, request, gateway) Apple Pay step. */
    public static final int KIND_APPLE_PAY = -1;

    public final int kind;
    public final Object target;
    public final Object request;
    public final Object gateway;

    public MultiDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.request = null;
        this.gateway = null;
    }

    public MultiDispatcher(Object owner, Object request, Object gateway) {
        this.kind = KIND_APPLE_PAY;
        this.target = owner;
        this.request = request;
        this.gateway = gateway;
    }

    @Override
    public void accept(Object value) {
        throw new IllegalStateException("kind " + this.kind);
    }

    @Override
    public Object apply_2(Object value) {
        throw new IllegalStateException("kind " + this.kind);
    }
}
