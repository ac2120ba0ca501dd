package merchantlookup;

import app.gateway.MerchantProfile;
import app.model3.Identifier;

import java.util.Collection;
import java.util.Objects;

import io.reactivex.rxjava3.core.Maybe;

/**
 * Finds a brand merchant by id among the loaded merchant profiles (rx.RuleApplier kind 27), as
 * RuleApplier's default kind does before it logs a miss: the first profile whose merchant id
 * equals the given one (a null id matches a null id), else an empty result.
 */
public final class MerchantLookup {
    private MerchantLookup() {
    }

    public static Maybe<MerchantProfile> findById(Identifier merchantId, Collection<?> profiles) {
        for (Object entry : profiles) {
            MerchantProfile profile = (MerchantProfile) entry;
            if (Objects.equals(merchantId, profile.merchant)) {
                return Maybe.just(profile);
            }
        }
        return Maybe.empty();
    }
}
