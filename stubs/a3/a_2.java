// Stands in for the shrunk helper Compose's Updater.set(Int, block) calls once it has found the value changed,
// under the machine name a3.a_2.s(key, composer, value, setter) (app.compose.DriveMeHomeContent's composite key
// hash); hands on to nodeutil.NodeHelpers.applyKeyHash, the same helper under the renamer's other name.
// i(value) = the IllegalStateException whose message is the value's text, as Kotlin's error() builds it
// (app.core.DispatchFunction kinds 15-17, lambdas that always fail with their argument; assumed from that use).
package a3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nodeutil.NodeHelpers;

public final class a_2 {
    private a_2() {
    }

    public static void s(int key, Composer composer, int value, Function2<?, ?, Unit> setter) {
        NodeHelpers.applyKeyHash(key, composer, value, setter);
    }

    // q(key, value) = the one-entry map Kotlin's mapOf(key to value) builds (app.shared.AppWrapper kind 16: the
    // captcha error's event parameters, read back by its e() as a Map; assumed from that use).
    public static java.util.Map<Object, Object> q(Object key, Object value) {
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair<Object, Object>(key, value));
    }

    public static IllegalStateException i(Object value) {
        return new IllegalStateException(String.valueOf(value));
    }
}
