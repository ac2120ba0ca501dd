// Stands in for RxJava's operators that turn a source into a Maybe, under machine name k50.b_2(kind, source,
// function): kind 0 = mapOptional over a Maybe or Single (MaybeMapOptional / SingleMapOptional: the function
// returns an Optional, as ActionHandler 6 does), kind 2 = SingleFilter (a Single filtered by a Predicate into a
// Maybe, as DriverMainPresenter's notifications check with SwitchFunction 3), kind 3 = ObservableReduceMaybe
// (reduce without seed, as SwitchFunction 20 does with min), kind 4 = a Maybe with an Action run once it ends,
// before its result goes on (MaybeDoOnTerminate; or when disposed first): ControllerFactory's child result, whose
// end drops the child from its node, TaskRunner 4, so that the result's handler may open the node's next child.
package k50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

import java.util.Optional;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class b_2 extends d50.h_2 {
    private final int kind;
    private final Object source;
    private final Object function;

    public b_2(int kind, Object source, Object function) {
        if (kind != 0 && kind != 2 && kind != 3 && kind != 4) {
            throw new UnsupportedOperationException("k50.b_2 kind " + kind + " is not known");
        }
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    private Maybe build() {
        if (kind == 4) {
            // Run once, before the result goes on (what comes next may open the node's next child)
            // or when disposed first.
            Action action = (Action) function;
            java.util.concurrent.atomic.AtomicBoolean ran = new java.util.concurrent.atomic.AtomicBoolean();
            Action once = () -> {
                if (ran.compareAndSet(false, true)) {
                    action.run();
                }
            };
            return Maybe.wrap((MaybeSource) source).doOnTerminate(once).doOnDispose(once);
        }
        if (kind == 3) {
            return Observable.wrap((ObservableSource) source).reduce((BiFunction) function);
        }
        if (kind == 2) {
            return Single.wrap((SingleSource) source).filter((Predicate) function);
        }
        Function mapper = (Function) function;
        Function<Object, Optional<Object>> optional = value -> (Optional<Object>) mapper.apply(value);
        if (source instanceof SingleSource) {
            return Single.wrap((SingleSource) source).mapOptional(optional);
        }
        return Maybe.wrap((MaybeSource) source).mapOptional(optional);
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        build().subscribe(observer);
    }
}
