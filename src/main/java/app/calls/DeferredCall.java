package app.calls;

import app.account.AccountSource;
import app.chat.ChatMapper;
import app.dispatch8.ExtraOptions;
import app.gateway.MerchantProfile;
import app.gateway.PaymentKey;
import app.logging.Logger2;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * A call run when a deferred step is subscribed (o50.f_2 kind 1, MaybeFromCallable: a null result
 * completes empty), told apart by kind; PaymentEventHandler's payment key steps:
 * 26 (the use case, the key): the key's merchant profile, the one of the signed-in account's
 * merchant list (the use case's account source, its current list) whose id is the key's
 * {@code merchant}, as RuleApplier's merchant search picks it; null when none.
 * 27 (PaymentOrderPresenter's ChatMapper 1, the options): the chooser ChatMapper 1 opens, as the
 * Maybe of the payment method the driver picks among the options (empty when none was picked);
 * o50.f_2 subscribes to it, since waiting for the pick here would block the main thread the
 * chooser runs on.
 */
public final class DeferredCall implements Callable<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredCall(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 26: {
                ExtraOptions useCase = (ExtraOptions) first;
                PaymentKey key = (PaymentKey) second;
                Collection profiles = (Collection) ((AccountSource) useCase.source).observeAccount().blockingFirst();
                for (Object entry : profiles) {
                    MerchantProfile profile = (MerchantProfile) entry;
                    if (Objects.equals(key.merchant, profile.merchant)) {
                        return profile;
                    }
                }
                Logger2.forClass(DeferredCall.class).warn("Can't find merchant by Id.");
                return null;
            }
            case 27: {
                ChatMapper mapper = (ChatMapper) first;
                List options = (List) second;
                return mapper.apply(options);
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
