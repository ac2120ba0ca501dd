package bn;

import io.reactivex.rxjava3.functions.Supplier;

/**
 * A deferred single's source, told apart by kind (the supplier r50.d_2, RxJava's SingleDefer,
 * asks on each subscription). 1: DriverMainPresenter.onStart's shift status: a Single of the
 * status value it was built with (as the neighbouring balance limit is d50.u_2.f of its value).
 */
public final class b_2 implements Supplier {
    public final Object value;
    public final int kind;

    public b_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1:
                return d50.u_2.f(value);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
