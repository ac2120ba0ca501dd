// Stands in for Compose runtime's top-level functions under a machine name (x1.b_2), handing on to runtime
// 1.1.1: m = mutableStateOf with the structural equality policy (TypeSwitchAdapter kind 12's state, DriverBubble kind 3's value; assumed);
// r = updateChangedFlags (the restart blocks of app.compose2, as runtime.ChangedFlags.update); p = Updater.set
// (app.compose.DriveMeHomeContent's node setters; hands on to runtime.ComposeOps.setValue); n = a composition
// local's current value read through a computed default's accessor scope (app.core.DispatchFunction kind 0);
// k = MonotonicFrameClockKt.getMonotonicFrameClock (the context's frame clock; androidx.lifecycle.z0_2).
package x1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class b_2 {
    private b_2() {
    }

    public static <T> MutableState<T> m(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static int r(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static <T> T n(CompositionLocalAccessorScope scope, CompositionLocal<T> local) {
        return scope.getCurrentValue(local);
    }

    public static void p(Object value, Function2<?, ?, Unit> setter, Composer composer) {
        runtime.ComposeOps.setValue(value, setter, composer);
    }

    public static MonotonicFrameClock k(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }
}
