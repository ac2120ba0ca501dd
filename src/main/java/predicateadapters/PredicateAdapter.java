package predicateadapters;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function from a value to Boolean used as a Java stream's filter (NotificationDispatcher's
 * active notifications). kind only tells the call sites apart.
 */
public final class PredicateAdapter implements Predicate<Object> {
    public final Function1 function;
    public final int kind;

    public PredicateAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return (Boolean) function.invoke(value);
    }
}
