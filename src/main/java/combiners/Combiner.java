package combiners;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;
import pairs.PairedList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * The functions of norleria.ScreenStateHolder's route stream, picked by kind. The stream ends in
 * rx.RuleApplier 19, which takes a PairedList(route places, departure time) and asks for the
 * route through them.
 * <ul>
 * <li>8: combines the route's leading points (OfferEventHandler 9's list) with the order's stops:
 * the places in that order, paired with the departure time, now (milliseconds since the epoch;
 * assumed).</li>
 * <li>9: the comparer of the distinct step (operators.MappedFlow kind 1): two route inputs are the
 * same when their places are, whatever their departure time, so a route is asked again only when
 * the places change.</li>
 * <li>10: combines the route input with the refresh trigger (a StateSubject starting with
 * rx.Preloader): the route input, asked again on each trigger.</li>
 * </ul>
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Combiner implements BiFunction<Object, Object, Object>, BiPredicate<Object, Object> {
    public final int kind;

    public Combiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (kind) {
            case 8: {
                ArrayList places = new ArrayList((Collection) first);
                places.addAll((Collection) second);
                return new PairedList(places, System.currentTimeMillis());
            }
            case 10:
                return first;
            default:
                throw new IllegalStateException("Combiner: no combining function for kind " + kind);
        }
    }

    @Override
    public boolean test(Object previous, Object current) {
        if (kind != 9) {
            throw new IllegalStateException("Combiner: no comparer for kind " + kind);
        }
        return Objects.equals(((PairedList) previous).first, ((PairedList) current).first);
    }
}
