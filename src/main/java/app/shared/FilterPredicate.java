/*
 * Nine tests in all, with target supplying what each element is checked against. They are: absence
 * from an id set, from a ValueHolder set or from a cache's keys; a subchannel acquire; fee type
 * equality; a string prefix; a booking of another order in a running stage; or a delegated
 * function.
 */
package app.shared;

import app.actions2.Subchannel;
import app.actions2.Callback;
import app.api.Fee;
import app.api.FeeType;
import app.api.OrderStage;
import app.booking3.OrderBooking;
import app.endpoint.Holder;
import app.endpoint.ResultProvider;
import kotlin.jvm.functions.Function1;
import payment.model.ValueHolder;
import app.lambdas.WorkSpecLookup;
import app.model3.Identifier;
import app.pending.PendingCache;
import app.pricing.StageGroups;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Predicate whose test is selected by kind.
 */
public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public FilterPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0: {
                Holder group = (Holder) target;
                ResultProvider provider = (ResultProvider) obj;
                // Passes providers whose url is not in the holder's ids, so already-known urls are
                // dropped.
                return !((LinkedHashSet) group.ids).contains(provider.url);
            }
            case 1: {
                Callback token = (Callback) target;
                Subchannel subchannel = (Subchannel) obj;
                // Passes only when tryAcquire returns 0 for the token. Any other value rejects the
                // subchannel.
                long ok = subchannel.tryAcquire(token);
                return ok == 0L;
            }
            case 2: {
                HashSet<ValueHolder> set = (HashSet<ValueHolder>) target;
                return !set.contains((ValueHolder) obj);
            }
            case 3: {
                PendingCache cache = (PendingCache) target;
                return !cache.keys.contains((ValueHolder) obj);
            }
            case 4: {
                FeeType type = (FeeType) target;
                Fee fee = (Fee) obj;
                return fee.type == type;
            }
            case 5: {
                String[] pair = (String[]) target;
                // Only pair[0] is used as the prefix, and obj must be a String.
                return ((String) obj).startsWith(pair[0]);
            }
            case 6: {
                OrderBooking outer = (OrderBooking) target;
                OrderBooking operand = (OrderBooking) obj;
                Identifier id = outer.getOrder().orderId;
                Identifier identifier = operand.getOrder().orderId;
                Identifier defaultId = Identifier.DEFAULT;
                // Matches bookings of another order whose stage is in the listed set
                boolean result = false;
                // A booking of the same order never passes, whatever its stage.
                if (!Objects.equals(id, identifier)) {
                    OrderStage stage = operand.getStatus();
                    result = StageGroups.runningStages.contains(stage);
                }
                return result;
            }
            case 7:
                // Kind 7 and the default both unbox the function's result, so a null return throws
                // NullPointerException.
                return (Boolean) ((Function1) target).invoke(obj);
            default:
                return (Boolean) ((WorkSpecLookup) target).invoke(obj);
        }
    }
}
