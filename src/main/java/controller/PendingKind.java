package controller;

import java.util.ArrayDeque;

/**
 * Hands a screen's kind to the overrides its base constructor calls (createHandler, createPipeline,
 * initDependencies, createHost), which switch on the kind before the subclass could set its field
 * (Java 17 wants super() first): the constructor passes the kind along with its super() argument,
 * the overrides read it through of() while the object is not built yet, and the constructor takes
 * it back into its field once super() returns.
 */
public final class PendingKind {
    private static final ThreadLocal<ArrayDeque<Integer>> PENDING = ThreadLocal.withInitial(ArrayDeque::new);

    private PendingKind() {
    }

    public static <T> T pass(T argument, int kind) {
        PENDING.get().push(kind);
        return argument;
    }

    public static int take() {
        return PENDING.get().pop();
    }

    /** The kind being constructed while built is false, else the field's value. */
    public static int of(boolean built, int field) {
        ArrayDeque<Integer> pending = PENDING.get();
        return built || pending.isEmpty() ? field : pending.peek();
    }
}
