package app.common;

import app.booking2.ResultPair;
import pairs.PairedList;

/**
 * A mapper over a captured value, picked by kind. Kind 25 (app.booking2.StateMapper's default
 * kind): the record loaded for the pair's snapshot (app.dispatch2.DispatchingSupplier kind 7) paired
 * with the pair's client hello, the (Record, TlsClientHello) pair StateMapper kind 0 takes.
 */
public final class ResultMapper implements g50.h_2 {
    public final Object owner;
    public final int kind;

    public ResultMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        if (kind != 25) {
            throw new IllegalArgumentException("ResultMapper kind " + kind);
        }
        return new PairedList(value, ((ResultPair) owner).paymentMethod);
    }
}
