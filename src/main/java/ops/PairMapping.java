package ops;

import pairs.PairedList;

/**
 * A mapping that keeps its pair, picked by kind. Kind 1 (app.booking2.StateMapper kind 1): the
 * list the step made from the pair's first element takes that element's place; the pair's second
 * element (the endpoint the hosts were resolved for, as app.host.ConfigMapper pairs them) is kept.
 */
public final class PairMapping implements g50.h_2 {
    public final PairedList pair;
    public final int kind;

    public PairMapping(PairedList pair, int kind) {
        this.pair = pair;
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        if (kind != 1) {
            throw new IllegalArgumentException("PairMapping kind " + kind);
        }
        return new PairedList(value, pair.second);
    }
}
