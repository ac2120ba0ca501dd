package comparators;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * A Kotlin function of two values giving an Int used as a Java stream's comparator
 * (NotificationDispatcher's active notifications, sorted). kind only tells the call sites apart.
 */
public final class ComparatorAdapter implements Comparator<Object> {
    public final Function2 function;
    public final int kind;

    public ComparatorAdapter(Function2 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return (Integer) function.invoke(first, second);
    }
}
