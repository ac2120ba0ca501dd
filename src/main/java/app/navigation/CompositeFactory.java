package app.navigation;

import tv.ScopeSettings;

/**
 * A provider combining three providers' products, by kind. Kind 0 (ComponentHolder kind 8's fourth
 * slot, the settings binding createLoader gets): the scope's settings over the scope's binding,
 * the root's value and the pair, each asked for on every get.
 */
public final class CompositeFactory implements w30.f_2<Object> {
    public final int kind;
    public final w30.f_2<?> first;
    public final w30.f_2<?> second;
    public final w30.f_2<?> third;

    public CompositeFactory(int kind, w30.f_2<?> first, w30.f_2<?> second, w30.f_2<?> third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        return new ScopeSettings(first.get(), second.get(), third.get());
    }
}
