package app.di;

import pairs.PairedList;

/**
 * A provider of the pair of two providers' products, by kind. Kind 12
 * (app.navigation.ComponentHolder kind 8, an input of its composite settings binding): the pair of
 * the first and the second product, each asked for on every get.
 */
public final class PairFactory implements w30.f_2<Object> {
    public final w30.f_2<?> first;
    public final w30.f_2<?> second;
    public final int kind;

    public PairFactory(w30.f_2<?> first, w30.f_2<?> second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind != 12) {
            throw new IllegalStateException("kind " + kind);
        }
        return new PairedList(first.get(), second.get());
    }
}
