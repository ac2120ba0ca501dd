/*
 * One Predicate class whose test is chosen by kind. Cases 0 to 27 each cast the argument to their
 * own type, and any other kind checks OfferBooking.isAvailable, so a caller must pass the type its
 * kind expects or get a ClassCastException. Several kinds repeat one test: 4 to 7 are the same
 * enabled check, 15 and 23 are the same closed-stage check, and 2 and 19 are opposites.
 */
package app.map;

import android.view.View;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

import app.actions2.ActionState;
import app.api.DocumentCategory;
import app.api.EstimationLeg;
import app.api.OrderEvent;
import app.api.OrderStage;
import app.api.PaymentMethod;
import app.api.PaymentType;
import app.api.ProfileDocument;
import app.api.TripFee;
import app.api.Order2;
import app.booking3.OfferBooking;
import app.booking3.OrderBooking;
import app.handlers.HandlerQueue;
import app.model3.Identifier;
import app.model3.Money;
import app.pricing.StageGroups;
import app.pending.PendingAction;
import app.results.ResultState;
import app.dns.DnsRecordType;

public final class StatePredicate implements Predicate {

    public final int kind;

    public StatePredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object object){
        switch (kind) {
            case 0: {
                    // True only when the view has been laid out with both sizes non-zero.
                    View view = (View)object;
                    return view.getHeight() != 0 && view.getWidth() != 0;
                }
            case 1: {
                    // A document with no category passes, the same as WASL.
                    DocumentCategory category = ((ProfileDocument)object).category;
                    return category == null || category == DocumentCategory.WASL;
                }
            case 2: return !((OfferBooking)object).hasDuration();
            case 3: return Objects.nonNull((Identifier)object);
            case 4: return ((ActionState)object).enabled;
            case 5: return ((ActionState)object).enabled;
            case 6: return ((ActionState)object).enabled;
            case 7: return ((ActionState)object).enabled;
            case 8: return ((ResultState)object).isReady();
            case 9: return ((Optional)object).isPresent();
            case 10: return ((EstimationLeg)object).fixedCost;
            case 11: return Objects.nonNull((TripFee)object);
            case 12: return Objects.nonNull((Money)object);
            // Unlike the other null checks, this one passes only when the value is null.
            case 13: return Objects.isNull(((PendingAction)object));
            case 14: {
                    String string1 = (String)object;
                    // Matches opening and closing format tags by prefix.
                    return string1.startsWith("<format") || string1.startsWith("</format");
                }
            case 15: return StageGroups.closedStages.contains(((OrderBooking)object).getStatus());
            case 16: return ((ProfileDocument)object).category == DocumentCategory.PAYOUT;
            case 17: return !((HandlerQueue)object).isEmpty();
            // Kind 18 accepts everything.
            case 18: return true;
            case 19: return ((OfferBooking)object).hasDuration();
            case 20: {
                    // Needs both isActive and a status in activeStages.
                    OrderBooking state = (OrderBooking)object;
                    boolean ok = false;
                    if (state.isActive()) {
                        OrderStage status = state.getStatus();
                        if (StageGroups.activeStages.contains(status))
                            ok = true;
                    }
                    return ok;
                }
            case 21: return StageGroups.transferStages.contains(((OrderBooking)object).getStatus());
            case 22: {
                    // An open stage passes; an assigned stage passes only for a booking that is
                    // not pooled and whose Order2 payload is present but has no driver.
                    OrderBooking state = (OrderBooking)object;
                    boolean ok = false;
                    if (StageGroups.openStages.contains(state.getStatus()))
                        ok = true;
                    else if (StageGroups.assignedStages.contains(state.getStatus())) {
                        Order2 content = (Order2)state.payload;
                        if (!state.pooled && content != null && content.driver == null)
                            ok = true;
                    }
                    return ok;
                }
            case 23: return StageGroups.closedStages.contains(((OrderBooking)object).getStatus());
            case 24: return ((OrderEvent)object).status == OrderStage.TRANSFERRING;
            case 25: return Objects.nonNull((DnsRecordType)object);
            case 26: return((PaymentMethod)object) != null;
            case 27: return Objects.nonNull((PaymentType)object);
            // Reached by any kind outside 0 to 27, including negative values.
            default: return ((OfferBooking)object).isAvailable();
        }
    }
}
