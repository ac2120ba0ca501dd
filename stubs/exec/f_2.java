// Stands in for Compose runtime-saveable's rememberSaveable(vararg inputs, saver, key, init) in its compiled
// form under the machine name exec.f_2.s(inputs, saver, init, composer, changed) (app.compose.DriveMeHomeContent's
// scroll state; the key defaulted: mask 4, as the call gives none). Hands on to runtime-saveable.
package exec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

public final class f_2 {
    private f_2() {
    }

    @SuppressWarnings("unchecked") // the saver and initializer are of the one remembered value's type
    public static Object s(Object[] inputs, Saver<?, ?> saver, Function0<?> init, Composer composer, int changed) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) saver, null, (Function0<Object>) init,
                composer, changed, 4);
    }
}
