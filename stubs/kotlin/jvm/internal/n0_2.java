// Stands in for Kotlin's TypeIntrinsics under a machine name (kotlin.jvm.internal.n0_2): f(arity, value) = beforeCheckcastToFunctionOfArity(value, arity).
package kotlin.jvm.internal;

public final class n0_2 {
    private n0_2() {
    }

    public static Object f(int arity, Object value) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }
}
