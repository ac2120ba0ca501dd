// Stands in for Compose runtime's compiled-form helpers under the renamer's name runtime.ComposeOps, as
// app.ui3's bodies call them: setValue(value, setter, composer) = Updater.set (remember the value and apply
// the setter to the current node when inserting or when it changed); sideEffect(effect, composer) =
// SideEffect; disposableEffect(key, effect, composer) = DisposableEffect(key). Hands on to runtime 1.7.8.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeOps {
    private ComposeOps() {
    }

    @SuppressWarnings("unchecked") // the setter's node type is the applier's (callers hold it as Function2<*, *, Unit>)
    public static void setValue(Object value, Function2<?, ?, Unit> setter, Composer composer) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2<Object, Object, Unit>) setter);
        }
    }

    @SuppressWarnings("unchecked")
    public static void sideEffect(Function0<?> effect, Composer composer) {
        EffectsKt.SideEffect((Function0<Unit>) effect, composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void disposableEffect(Object key, Function1<?, ?> effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1<DisposableEffectScope, DisposableEffectResult>) effect, composer, 0);
    }
}
