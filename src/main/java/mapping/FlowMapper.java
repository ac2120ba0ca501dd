package mapping;

import app.api.Order2;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * A filter of a message flow, by kind. Kind 3 (TaximeterControl, over the gateway's received
 * messages): passes an order update that carries a taximeter, so the fare is redrawn from it
 * (assumed: which messages the taximeter follows is not shown elsewhere).
 */
public final class FlowMapper implements Predicate {
    public final int kind;

    public FlowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object message) {
        switch (kind) {
            case 3:
                return message instanceof Order2 && ((Order2) message).taximeter != null;
            default:
                throw new IllegalStateException("FlowMapper kind " + kind);
        }
    }
}
