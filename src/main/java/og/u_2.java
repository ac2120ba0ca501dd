package og;

import app.dispatch9.ConnectionStatus;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.functions.Predicate;
import rx.Preloader;

import java.util.Arrays;
import java.util.List;

/**
 * A merged lambda over a target, kind chosen by the constructor. Kind 27 (app.core5.ScopedHolder's
 * combineSources combiner): the four latest values, in source order, as one list (assumed from
 * that call site alone). Kinds 18/19 (DriverMainPresenter.onStart, no target: the session's
 * connection status stream, filtered by 18 and mapped by 19, then DriverEventDispatcher 17 reloads
 * the orders): 18 = the status is CONNECTED, 19 = the Preloader signal (assumed from that call site).
 */
public final class u_2 implements Function4<Object, Object, Object, Object, Object>,
        Predicate<Object>, Function<Object, Object> {
    public final Object target;
    public final int kind;

    public u_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public u_2(int kind) {
        this(null, kind);
    }

    @Override
    public boolean test(Object status) {
        if (kind != 18) {
            throw new IllegalArgumentException("og.u_2 kind " + kind);
        }
        return status == ConnectionStatus.CONNECTED;
    }

    @Override
    public Object apply(Object status) {
        if (kind != 19) {
            throw new IllegalArgumentException("og.u_2 kind " + kind);
        }
        return Preloader.INSTANCE;
    }

    @Override
    public Object apply(Object first, Object second, Object third, Object fourth) {
        if (kind != 27) {
            throw new IllegalArgumentException("og.u_2 kind " + kind);
        }
        List<Object> values = Arrays.asList(first, second, third, fourth);
        return values;
    }
}
