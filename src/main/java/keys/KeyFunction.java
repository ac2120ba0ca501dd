package keys;

import java.util.function.Function;

import payment.model.ValueHolder;

/**
 * The second sort key of a time bucket's entries (ChatMapper kind 4, PendingCache's buckets:
 * Comparator.comparingLong(timestamp).thenComparing(new KeyFunction(20))): kind 20, the only kind
 * built, reads a ValueHolder's owner id as its UUID text, so entries with the same time keep one
 * order by id (ValueHolder's equals compares the owner id alone).
 */
public final class KeyFunction implements Function {
    public final int kind;

    public KeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        return ((ValueHolder) obj).owner.toString();
    }
}
