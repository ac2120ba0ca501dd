// Stands in for the Kotlin runtime's Ref.ObjectRef under its shrunk name (app.coroutines.DispatchSuspendLambda
// kind 13 hands the ref's current element, a, to its block). The library's class is final, so this is a
// plain holder of the same shape, as d0_2 is for Ref.BooleanRef.
package kotlin.jvm.internal;

public final class h0_2 {
    public Object a;
}
