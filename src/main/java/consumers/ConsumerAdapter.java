package consumers;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function of one value used where a consumer is taken: a Java stream's forEach
 * (NotificationDispatcher) or an Rx doOnNext (ScreenPresenter's cost screen). kind only tells the
 * call sites apart; every kind hands the value to the function and drops its result.
 */
public final class ConsumerAdapter implements java.util.function.Consumer<Object>, io.reactivex.rxjava3.functions.Consumer<Object> {
    public final Function1 function;
    public final int kind;

    public ConsumerAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
