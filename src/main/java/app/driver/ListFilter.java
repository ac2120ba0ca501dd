package app.driver;

import app.api.DriverSubscriptionInfo;
import app.api.DriverSubscriptionPlanInfo;
import app.storage.Storage;

import java.util.List;
import java.util.Optional;

/**
 * Picks a driver's subscription rate plan out of a list of rates: kind 0 looks up the next plan,
 * and every other kind looks up the current one.
 */
public final class ListFilter implements g50.c_2 {
    public final int kind;
    public final Storage owner;

    public ListFilter(final Storage owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(final Object o, final Object t) {
        final int kind = this.kind;
        final List rates = (List) o;
        final DriverSubscriptionInfo info = (DriverSubscriptionInfo) t;
        switch (kind) {
            case 0:
                // getClass only checks owner for null, throwing NullPointerException; findRatePlan
                // is static and does not use owner.
                this.owner.getClass();
                final DriverSubscriptionPlanInfo next = info.next;
                // The result is an empty Optional both when there is no next plan and when
                // Storage.findRatePlan returns null for its ratePlanId.
                return next == null ? Optional.empty() : Optional.ofNullable(Storage.findRatePlan(rates, next.ratePlanId));
            default:
                this.owner.getClass();
                final DriverSubscriptionPlanInfo current = info.current;
                return current == null ? Optional.empty() : Optional.ofNullable(Storage.findRatePlan(rates, current.ratePlanId));
        }
    }
}
